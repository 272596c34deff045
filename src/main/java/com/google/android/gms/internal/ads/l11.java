/*
 * Builds a pending result for one ad request and ignores its argument. It takes a controller from
 * the factory in the stored context and wires it into a new session, a tracker and listeners. It
 * then registers a /reward handler and returns a future that continues with n11 on context.e once
 * wp0.b finishes for the controller.
 */
package com.google.android.gms.internal.ads;

public final class l11 implements cq1 {
    public final p11 a;
    public final tb1 b;
    public final ac1 c;
    public final bq0 d;

    public l11(p11 context, tb1 request, ac1 adResponse, bq0 signals) {
        this.a = context;
        this.b = request;
        this.c = adResponse;
        this.d = signals;
    }

    @Override
    public final xq1 h(Object obj) throws i60 {
        p11 context = this.a;
        n6.c4_2 requestSpec = context.d.e;
        ac1 adResponse = this.c;
        vb1 requestData = (vb1) adResponse.b.t;
        xp0 factory = context.b;
        tb1 adRequest = this.b;
        k60 adController = factory.a(requestSpec, adRequest, requestData);
        adController.Y0(adRequest.W);
        // Dereferences signals only so that a null value fails here with NullPointerException,
        // before any session is built.
        this.d.getClass();
        u20 completionTracker = new u20();
        c4_2 adTask = new c4_2(adResponse, adRequest, null);
        o11 rewardAdListener = new o11(context.a, context.b, context.d, context.f, adRequest, completionTracker, adController, context.g, context.h);
        mp0 adCallbackWrapper = new mp0(rewardAdListener, adController);
        d90 adSession = context.c.d(adTask, adCallbackWrapper);
        // The tracker was handed to the listener before the session existed, and it receives the
        // session only now.
        completionTracker.a(adSession);
        vj0 eventSender = adSession.v();
        adController.D0("/reward", new cq(eventSender));
        adSession.q().g0(new m11(adController), s20.f);
        // The last argument is context.g only when context.h is true, and otherwise it is null.
        adSession.y().a(adController, true, context.h ? context.g : null);
        adSession.y();
        xb1 adRequestConfig = adRequest.s;
        // The request config's b and a values go to wp0.b in that order, and n11 then runs on the
        // context.e executor.
        return qq1.u0(wp0.b(adController, adRequestConfig.b, adRequestConfig.a), new n11(adController, adRequest, adSession), context.e);
    }
}
