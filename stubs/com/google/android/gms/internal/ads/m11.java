/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the listener of an ad's controller for the session.
 */
package com.google.android.gms.internal.ads;

public class m11 {
    public final k60 controller;

    public m11(k60 controller) {
        this.controller = controller;
    }
}
