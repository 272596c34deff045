/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad's callbacks, wrapping its reward listener and controller.
 */
package com.google.android.gms.internal.ads;

public class mp0 {
    public final o11 listener;
    public final k60 controller;

    public mp0(o11 listener, k60 controller) {
        this.listener = listener;
        this.controller = controller;
    }
}
