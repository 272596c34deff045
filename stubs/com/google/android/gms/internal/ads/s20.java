/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the executor that runs its tasks at once.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class s20 {
    public static final Executor f = Runnable::run;

    private s20() {
    }
}
