package app.ads2;

import ad.q_2;

import app.admodel.BannerAdRequestParams;

/**
 * Forwards the interstitial load result for one ad config to onLoaded.
 */
public final class InterstitialLoadCallback extends q6.b_2 {

    public final q_2<q6.a_2, BannerAdRequestParams, Boolean, rc.h_2> onLoaded;
    public final BannerAdRequestParams adConfig;
	public final InterstitialAdManager interstitialManager;
	
	public InterstitialLoadCallback(InterstitialAdManager interstitialManager, InterstitialAdManager.LoadResultHandler onLoaded, BannerAdRequestParams it) {
		this.interstitialManager = interstitialManager;
		this.onLoaded = onLoaded;
		adConfig = it;
    }

	// Called when ad fails to load
	@Override
	public final void m(g6.j_2 adError) {
		// A failure reports a null ad with FALSE; a success passes the ad with TRUE.
		onLoaded.h(null, adConfig, Boolean.FALSE);
		// event name and message are only built here, not passed on
		String eventName = "AdmobInter_(" + adConfig.name + ")_failed";
		String message = adConfig.name + " Failed";
	}

	@Override
	public final void q(Object o) {
		// The loaded ad arrives as Object and must be a q6.a_2, or the cast throws.
		q6.a_2 interstitialAd = (q6.a_2) o;
		onLoaded.h(interstitialAd, adConfig, Boolean.TRUE);
		// event name and message are only built here, not passed on
		String eventName = "AdmobInter_(" + adConfig.name + ")_loaded";
		String message = adConfig.name + " Loaded";
	}
}
