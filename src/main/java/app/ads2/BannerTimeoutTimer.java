/*
 * Ends a banner load that takes too long. When the countdown runs out, it drops the manager's
 * timer reference. If the listener is still at state 1, it sets state 3 and fails the listener
 * with "Time Out".
 */
package app.ads2;

import android.os.CountDownTimer;

import app.ads.listener.BannerAdListener;

import com.google.android.gms.ads.AdView;

public final class BannerTimeoutTimer extends CountDownTimer {
	
	public final BannerAdManager manager;
	public final BannerAdListener<AdView> callback;
	
	public BannerTimeoutTimer(BannerAdManager manager, BannerAdListener<AdView> callback, long millisInFuture) {
		super(millisInFuture, 1000);
		this.manager = manager;
		this.callback = callback;
	}
	
	@Override
	public final void onTick(long millisUntilFinished) {
	}
	
	@Override
	public final void onFinish() {
		manager.loadTimer = null;
		// The state check keeps a load that has already moved on from also being failed.
		if (callback.state == 1) {
			callback.state = 3;
			callback.fail("Time Out");
		}
	}
}
