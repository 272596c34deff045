/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad's configuration.
 */
package com.google.android.gms.internal.ads;

public class ul0 {
}
