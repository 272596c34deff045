/*
 * Ends a shown app-open ad whether it was dismissed or failed to show. In both cases it drops the
 * used ad, clears the shared showing flag, tells the caller, and starts loading the next ad.
 */
package app.ads2;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager owner;
    public final OnAdShowFinishedListener callback;
    public final Activity activity;


    public AppOpenShowCallback(AppOpenAdManager owner, OnAdShowFinishedListener callback, Activity activity) {
        this.owner = owner;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdShowedFullScreenContent() {}

    @Override
    public final void onAdDismissedFullScreenContent() {
        // The ad is cleared before loadAd2 so that isAdAvailable is false and the reload starts
        // instead of being skipped.
        owner.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        callback.onAdShowFinished();
        owner.loadAd2(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Same steps as dismissal, so the caller's flow continues even when the ad never appeared.
        owner.appOpenAd = null;
        AppOpenAdManager.isShowingAd = false;
        callback.onAdShowFinished();
        owner.loadAd2(activity);
    }
}
