/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: chaining a step on a future, run on an executor when the future is done.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class qq1 {
    private qq1() {
    }

    public static xq1 u0(xq1 input, n11 step, Executor executor) {
        xq1<Object> output = new xq1<>();
        input.addListener(() -> {
            try {
                output.setFuture(step.a(input.get()));
            } catch (InterruptedException | ExecutionException e) {
                output.setException(e);
            }
        }, executor);
        return output;
    }
}
