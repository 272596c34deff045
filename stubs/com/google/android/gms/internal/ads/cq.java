/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the handler that forwards reward messages to an event sender.
 */
package com.google.android.gms.internal.ads;

public class cq {
    public final vj0 sender;

    public cq(vj0 sender) {
        this.sender = sender;
    }
}
