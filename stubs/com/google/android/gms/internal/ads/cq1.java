/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: one asynchronous step of the ad-render pipeline.
 */
package com.google.android.gms.internal.ads;

public interface cq1 {
    xq1 h(Object input) throws i60;
}
