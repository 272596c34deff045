/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad request: its reward settings and its load settings.
 */
package com.google.android.gms.internal.ads;

public class tb1 {
    public final Object W;
    public final xb1 s;

    public tb1(Object W, xb1 s) {
        this.W = W;
        this.s = s;
    }
}
