/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the tracker that gets an ad's session once it exists.
 */
package com.google.android.gms.internal.ads;

public class u20 {
    public d90 session;

    public void a(d90 session) {
        this.session = session;
    }
}
