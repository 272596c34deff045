/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: a value that writes itself to a JSON sink.
 */
package com.google.android.gms.internal.ads;

public interface q00 {
    void i(g70 sink);
}
