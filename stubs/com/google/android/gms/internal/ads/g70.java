/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: a JSON sink taking a description.
 */
package com.google.android.gms.internal.ads;

public class g70 {
    public String description;

    public void O(String description) {
        this.description = description;
    }
}
