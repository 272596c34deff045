/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad session: its event sender, its listeners and its overlay.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class d90 {
    public final vj0 sender = new vj0();
    public final Listeners listeners = new Listeners();
    public final Overlay overlay = new Overlay();

    public vj0 v() {
        return sender;
    }

    public Listeners q() {
        return listeners;
    }

    public Overlay y() {
        return overlay;
    }

    public static final class Listeners {
        public final List<Object> added = new ArrayList<>();

        public void g0(Object listener, Executor executor) {
            added.add(listener);
        }
    }

    public static final class Overlay {
        public k60 controller;

        public void a(k60 controller, boolean shown, Object overlay) {
            this.controller = controller;
        }
    }
}
