/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad's source: its id and the thread its work runs on.
 */
package com.google.android.gms.internal.ads;

public class zl0 {
    public final String id;
    public final m0 thread = new m0();

    public zl0(String id) {
        this.id = id;
    }

    public String m() {
        return id;
    }

    public m0 j() {
        return thread;
    }

    /** Runs what it is given at once. */
    public static class m0 {
        public void U0(Runnable task) {
            task.run();
        }
    }
}
