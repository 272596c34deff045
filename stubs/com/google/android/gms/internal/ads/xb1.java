/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the two ad-load settings of a request.
 */
package com.google.android.gms.internal.ads;

public class xb1 {
    public final Object a;
    public final Object b;

    public xb1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
