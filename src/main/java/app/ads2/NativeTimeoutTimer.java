/*
 * Times out a native ad load. Each second it logs the seconds left and cancels itself once the
 * listener's state is no longer 1. On finish it clears the manager's loadTimer and fails a load
 * still at state 1 with "Time Out".
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.listener.BannerAdListener;

public final class NativeTimeoutTimer extends CountDownTimer {
	public final BannerAdListener<NativeAdView> loadCallback;
	public final NativeAdManager nativeManager;

	public NativeTimeoutTimer(BannerAdListener<NativeAdView> loadCallback, NativeAdManager nativeManager, long millisInFuture) {
		super(millisInFuture, 1000);
		this.loadCallback = loadCallback;
		this.nativeManager = nativeManager;
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Cancelling once state leaves 1 stops the countdown early, so onFinish does not run for a
		// load that has already ended.
		if (loadCallback.state != 1) cancel();
		// Integer division drops the remainder: 4500 ms left logs "4 Sec".
		String msg = "onTick " + millisUntilFinished / 1000 + " Sec Remaining ";
		Log.d("AdmobNativeAd", msg);
	}

	@Override
	public final void onFinish() {
		nativeManager.loadTimer = null;
		if (loadCallback.state == 1) {
			loadCallback.state = 3;
			loadCallback.fail("Time Out");
			Log.d("Time Out", "AdmobNativeAd");
		}
	}
}
