/*
 * Stand-in for an obfuscated class of the Google Mobile Ads SDK (not served), with the members the
 * app's copies of SDK internals (com/google/android/gms/internal/ads) call: the context of an ad-render step.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class p11 {
    public final Object a;
    public final xp0 b;
    public final SessionFactory c;
    public final Spec d;
    public final Executor e;
    public final Object f;
    public final Object g;
    public final boolean h;

    public p11(Object a, xp0 b, SessionFactory c, Spec d, Executor e, Object f, Object g, boolean h) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public static class SessionFactory {
        public d90 d(c4_2 task, mp0 callbacks) {
            return new d90();
        }
    }

    public static final class Spec {
        public final n6.c4_2 e;

        public Spec(n6.c4_2 e) {
            this.e = e;
        }
    }
}
