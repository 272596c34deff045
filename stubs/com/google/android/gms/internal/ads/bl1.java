/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the flag ll1.b reads.
 */
package com.google.android.gms.internal.ads;

public final class bl1 {
    public static final int a = 0;

    private bl1() {
    }
}
