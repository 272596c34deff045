/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: a message with a description field.
 */
package com.google.android.gms.internal.ads;

public class wh {
    public String description = "";

    public static void C(wh message, String description) {
        message.description = description;
    }
}
