/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: an ad response, its body holding the request data.
 */
package com.google.android.gms.internal.ads;

public class ac1 {
    public final Body b;

    public ac1(Object requestData) {
        this.b = new Body(requestData);
    }

    public static final class Body {
        public final Object t;

        public Body(Object t) {
            this.t = t;
        }
    }
}
