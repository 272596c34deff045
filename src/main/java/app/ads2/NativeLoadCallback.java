package app.ads2;

import ad.q_2;

import android.util.Log;

import app.admodel.BannerAdRequestParams;

/**
 * Handles the load, failure, impression and click events for one native ad config.
 */
public final class NativeLoadCallback extends g6.c_2 {
    public final NativeAdManager nativeManager;
    public final BannerAdRequestParams adConfig;
    public final q_2<u6.a_2, BannerAdRequestParams, Boolean, rc.h_2> onLoaded;
    public final bd.m_2 loadingState;

    public NativeLoadCallback(NativeAdManager nativeManager, BannerAdRequestParams adConfig, NativeLoadResultHandler onLoaded, bd.m_2 loadingState) {
        this.nativeManager = nativeManager;
        this.adConfig = adConfig;
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
    }

    @Override
    public final void b(g6.j_2 adError) {
        // event names and messages are only built here, not passed on
        String eventName = adConfig.name + "_failed";
        Log.d("AdmobNativeAd", "Failed : " + adError.b);
        Log.d("AdmobNativeAd", "ADUNIT ID  : " + adConfig.adUnitId);
        // A failure logs the error and ad unit id, then reports a null ad with FALSE.
        onLoaded.h(null, adConfig, Boolean.FALSE);
        String failMsg = adConfig.name + " AdFailed...";
    }

    @Override
    public final void d() {
        String eventName = adConfig.name + "_ad_loaded";
    }

    @Override
    public final void c() {
        // An impression clears loadingState.s.
        loadingState.s = false;
        String eventName = adConfig.name + "_ad_impression";
        String impressionMsg = adConfig.name + " onAdImpression...";
    }

    @Override
    public final void D() {
        BannerAdRequestParams config = adConfig;
        String eventName = config.name + "_ad_clicked";
        String name = config.name;
        // A clicked ad is removed from loadedAds by name before its listener runs, so that cached
        // ad is not used again.
        NativeAdManager.loadedAds.remove(name);
        // A name with no click listener is ignored.
        ad.l_2<String, rc.h_2> callback = NativeAdManager.clickListeners.get(name);
        if (callback != null) {
            callback.g(name);
        }
    }
}
