package app.ads2;

import ad.q_2;

import app.admodel.BannerAdRequestParams;

/**
 * Reports the load result for one ad config to onLoaded, passing the ad only on success.
 */
public final class RewardedLoadCallback extends g6.c_2 {
    public final q_2<g6.g_2, BannerAdRequestParams, Boolean, rc.h_2> onLoaded;
    public final BannerAdRequestParams adConfig;
    public final g6.g_2 rewardedAd;

    public RewardedLoadCallback(AdManager2.LoadResultHandler onLoaded, BannerAdRequestParams adConfig, g6.g_2 rewardedAd) {
        this.onLoaded = onLoaded;
        this.adConfig = adConfig;
        this.rewardedAd = rewardedAd;
    }

    // called when ad failed to load
    @Override
    public final void b(g6.j_2 adError) {
        // A failed load reports a null ad with FALSE.
        onLoaded.h(null, adConfig, Boolean.FALSE);
    }

    // called when ad loaded
    @Override
    public final void d() {
        onLoaded.h(rewardedAd, adConfig, Boolean.TRUE);
    }

    // called when user clicks the ad
    @Override
    public final void D() {
        // Click listeners are looked up by config name; a name with no listener is ignored.
        ad.l_2<String, rc.h_2> callback = AdManager2.clickListeners.get(adConfig.name);
        if (callback != null) {
            callback.g(adConfig.name);
        }
    }
}
