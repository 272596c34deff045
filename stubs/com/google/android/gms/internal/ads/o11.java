/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the listener of an ad's rewards.
 */
package com.google.android.gms.internal.ads;

public class o11 {
    public final tb1 request;
    public final u20 tracker;
    public final k60 controller;

    public o11(Object context, xp0 factory, p11.Spec spec, Object options, tb1 request, u20 tracker, k60 controller, Object overlay, boolean overlayShown) {
        this.request = request;
        this.tracker = tracker;
        this.controller = controller;
    }
}
