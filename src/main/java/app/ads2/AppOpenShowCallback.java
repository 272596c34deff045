package app.ads2;

import app.encoders.AdShowFinishedHandler;

import android.app.Activity;

/**
 * When an app-open ad closes or fails to show, clears it, allows ads again, tells the caller and
 * starts the next load.
 */
public final class AppOpenShowCallback extends b3.g_2 {
    public final AppOpenAdManager owner;
    public final OnAdShowFinishedListener callback;
    public final Activity activity;


    public AppOpenShowCallback(AppOpenAdManager owner, AdShowFinishedHandler callback, Activity activity) {
        this.owner = owner;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void d() {}

    @Override
    public final void b() {
        // Clearing the ad first makes loadAd2 see no available ad and start a new load.
        owner.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        callback.onAdShowFinished();
        owner.loadAd2(activity);
    }

    @Override
    public final void c(g6.a_2 adError) {
        // Same steps as a normal dismissal.
        owner.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        callback.onAdShowFinished();
        owner.loadAd2(activity);
    }
}
