/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: a builder of a wh message; g makes the message its own before it is changed.
 */
package com.google.android.gms.internal.ads;

public class vh {
    public Object t = new wh();
    public boolean copied;

    public void g() {
        if (!copied) {
            wh copy = new wh();
            copy.description = ((wh) t).description;
            t = copy;
            copied = true;
        }
    }
}
