/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the failure of an ad-render step.
 */
package com.google.android.gms.internal.ads;

public class i60 extends Exception {
    public i60(String message) {
        super(message);
    }
}
