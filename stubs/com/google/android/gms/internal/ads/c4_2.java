/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the task of one ad response.
 */
package com.google.android.gms.internal.ads;

public class c4_2 {
    public final ac1 response;
    public final tb1 request;

    public c4_2(ac1 response, tb1 request, Object extras) {
        this.response = response;
        this.request = request;
    }
}
