/*
 * Exposes a Context and the zl0 source through IObjectWrapper calls, and attaches the ad to a
 * caller-supplied ViewGroup through the km0 overlay.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class oo0 extends cn {
    public final Context s;
    public final zl0 t;
    public km0 u;
    public ul0 v;

    public oo0(Context context, zl0 adSource, km0 overlay, ul0 adConfig) {
        this.s = context;
        this.t = adSource;
        this.u = overlay;
        this.v = adConfig;
    }

    @Override
    public final IObjectWrapper f() {
        return ObjectWrapper.wrap(s);
    }

    @Override
    public final String g() {
        return t.m();
    }

    /**
     * Returns true only when the unwrapped object is a ViewGroup, an overlay is set and its c call
     * with true succeeds. Only in that case is a cd0 for this object passed to t.j().U0.
     */
    @Override
    public final boolean q0(IObjectWrapper viewWrapper) {
        Object view = ObjectWrapper.unwrap(viewWrapper);
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        if (this.u == null) {
            return false;
        }
        if (!this.u.c((ViewGroup) view, true)) {
            return false;
        }
        t.j().U0(new cd0(this));
        return true;
    }
}
