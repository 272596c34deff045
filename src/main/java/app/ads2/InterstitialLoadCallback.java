package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.admodel.BannerAdRequestParams;

/**
 * Forwards the interstitial load result for one ad config to onLoaded.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Function3<InterstitialAd, BannerAdRequestParams, Boolean, Unit> onLoaded;
    public final BannerAdRequestParams adConfig;
	public final InterstitialAdManager interstitialManager;
	
	public InterstitialLoadCallback(InterstitialAdManager interstitialManager, InterstitialAdManager.LoadResultHandler onLoaded, BannerAdRequestParams it) {
		this.interstitialManager = interstitialManager;
		this.onLoaded = onLoaded;
		adConfig = it;
    }

	// Called when ad fails to load
	@Override
	public final void onAdFailedToLoad(LoadAdError adError) {
		// A failure reports a null ad with FALSE; a success passes the ad with TRUE.
		onLoaded.invoke(null, adConfig, Boolean.FALSE);
		// event name and message are only built here, not passed on
		String eventName = "AdmobInter_(" + adConfig.name + ")_failed";
		String message = adConfig.name + " Failed";
	}

	@Override
	public final void onAdLoaded(InterstitialAd interstitialAd) {
		onLoaded.invoke(interstitialAd, adConfig, Boolean.TRUE);
		// event name and message are only built here, not passed on
		String eventName = "AdmobInter_(" + adConfig.name + ")_loaded";
		String message = adConfig.name + " Loaded";
	}
}
