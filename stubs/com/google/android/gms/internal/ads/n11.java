/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the step that hands on the session once its ad has loaded.
 */
package com.google.android.gms.internal.ads;

public class n11 {
    public final k60 controller;
    public final tb1 request;
    public final d90 session;

    public n11(k60 controller, tb1 request, d90 session) {
        this.controller = controller;
        this.request = request;
        this.session = session;
    }

    public xq1 a(Object loaded) {
        return xq1.of(session);
    }
}
