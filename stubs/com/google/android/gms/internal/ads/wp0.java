/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: loading an ad into its controller.
 */
package com.google.android.gms.internal.ads;

public final class wp0 {
    private wp0() {
    }

    public static xq1 b(k60 controller, Object first, Object second) {
        return xq1.of(controller);
    }
}
