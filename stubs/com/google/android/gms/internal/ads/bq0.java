/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the signals of an ad request.
 */
package com.google.android.gms.internal.ads;

public class bq0 {
}
