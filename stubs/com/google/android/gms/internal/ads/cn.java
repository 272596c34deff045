/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the base of an ad overlay binder: its context wrapper, its ad's id, and showing the overlay in a view.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class cn {
    public abstract IObjectWrapper f();

    public abstract String g();

    public abstract boolean q0(IObjectWrapper view);
}
