/*
 * Applies the banner timer's timeout to interstitial loads. On finish it clears the manager's
 * loadTimer. If the listener's state is still 1, it sets state 3 and calls fail with "Time Out".
 */
package app.ads2;

import android.os.CountDownTimer;

import app.ads.listener.BannerAdListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialTimeoutTimer extends CountDownTimer {
	
	public final InterstitialAdManager manager;
	public final BannerAdListener<InterstitialAd> loadCallback;
	
	public InterstitialTimeoutTimer(InterstitialAdManager manager, BannerAdListener<InterstitialAd> loadCallback, long millisInFuture) {
		// Ticks every 1000 ms, but onTick does nothing; only onFinish has an effect.
		super(millisInFuture, 1000);
		this.manager = manager;
		this.loadCallback = loadCallback;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
	}
	
	@Override
	public final void onFinish() {
		manager.loadTimer = null;
		if (loadCallback.state == 1) {
			loadCallback.state = 3;
			loadCallback.fail("Time Out");
		}
	}
}
