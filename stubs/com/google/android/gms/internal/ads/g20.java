/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served): the SDK's error log,
 * which app/ads/view/BannerAdView calls.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class g20 {
    private g20() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
