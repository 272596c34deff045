/*
 * Forwards native ad events for one request. A failed load logs the error and ad unit id and
 * reports null with FALSE to the manager's result handler. An impression clears the loading flag.
 * A click drops the cached ad for that name and calls any click listener registered for it.
 * loadingState is a mutable holder passed in by the creator, so clearing it here changes the value
 * the creator holds.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

import app.admodel.BannerAdRequestParams;

public final class NativeLoadCallback extends AdListener {
    public final NativeAdManager nativeManager;
    public final BannerAdRequestParams adConfig;
    public final Function3<NativeAd, BannerAdRequestParams, Boolean, Unit> onLoaded;
    public final Ref.BooleanRef loadingState;

    public NativeLoadCallback(NativeAdManager nativeManager, BannerAdRequestParams adConfig, NativeAdManager.LoadResultHandler onLoaded, Ref.BooleanRef loadingState) {
        this.nativeManager = nativeManager;
        this.adConfig = adConfig;
        this.onLoaded = onLoaded;
        this.loadingState = loadingState;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // event names and messages are only built here, not passed on
        String eventName = adConfig.name + "_failed";
        Log.d("AdmobNativeAd", "Failed : " + adError.getMessage());
        Log.d("AdmobNativeAd", "ADUNIT ID  : " + adConfig.adUnitId);
        // Only failures reach onLoaded from this class; onAdLoaded builds an event name and
        // reports nothing.
        onLoaded.invoke(null, adConfig, Boolean.FALSE);
        String failMsg = adConfig.name + " AdFailed...";
    }

    @Override
    public final void onAdLoaded() {
        String eventName = adConfig.name + "_ad_loaded";
    }

    @Override
    public final void onAdImpression() {
        // An impression clears loadingState.element.
        loadingState.element = false;
        String eventName = adConfig.name + "_ad_impression";
        String impressionMsg = adConfig.name + " onAdImpression...";
    }

    @Override
    public final void onAdClicked() {
        BannerAdRequestParams config = adConfig;
        String eventName = config.name + "_ad_clicked";
        String name = config.name;
        // After this removal a lookup by this name in NativeAdManager.loadedAds finds nothing, so
        // a clicked ad is not served again from that map.
        NativeAdManager.loadedAds.remove(name);
        Function1<String, Unit> callback = NativeAdManager.clickListeners.get(name);
        if (callback != null) {
            callback.invoke(name);
        }
    }
}
