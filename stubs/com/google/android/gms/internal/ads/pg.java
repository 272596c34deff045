/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: a value that writes itself into a message builder.
 */
package com.google.android.gms.internal.ads;

public interface pg {
    void n(vh builder);
}
