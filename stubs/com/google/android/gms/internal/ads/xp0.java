/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the factory of ad controllers.
 */
package com.google.android.gms.internal.ads;

public class xp0 {
    public k60 a(n6.c4_2 spec, tb1 request, vb1 data) {
        return new k60();
    }
}
