/*
 * Turns AdMob banner events into calls on the manager's result handler. Each call passes the
 * AdView, its request params and a success flag. Clicks go to a listener registered for the ad's
 * name.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.admodel.BannerAdRequestParams;

public final class BannerLoadCallback extends AdListener {
    public final Function3<AdView, BannerAdRequestParams, Boolean, Unit> onLoaded;
    public final BannerAdRequestParams adConfig;
    public final AdView bannerAd;

    public BannerLoadCallback(BannerAdManager.LoadResultHandler onLoaded, BannerAdRequestParams adConfig, AdView bannerAd) {
        this.onLoaded = onLoaded;
        this.adConfig = adConfig;
        this.bannerAd = bannerAd;
    }

    // called when ad failed to load
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A null view with FALSE reports failure; the params still go along so the handler knows
        // which request failed.
        onLoaded.invoke(null, adConfig, Boolean.FALSE);
    }

    // called when ad loaded
    @Override
    public final void onAdLoaded() {
        onLoaded.invoke(bannerAd, adConfig, Boolean.TRUE);
    }

    // called when user clicks the ad
    @Override
    public final void onAdClicked() {
        // Click listeners are looked up by adConfig.name in a static map on BannerAdManager; with
        // none registered the click is ignored.
        Function1<String, Unit> callback = BannerAdManager.clickListeners.get(adConfig.name);
        if (callback != null) {
            callback.invoke(adConfig.name);
        }
    }
}
