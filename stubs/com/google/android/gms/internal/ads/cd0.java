/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the task that marks an overlay ad as shown.
 */
package com.google.android.gms.internal.ads;

public final class cd0 implements Runnable {
    public final Object owner;
    public boolean ran;

    public cd0(Object owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ran = true;
    }
}
