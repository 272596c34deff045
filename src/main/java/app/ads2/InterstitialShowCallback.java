/*
 * Reacts to an interstitial's full-screen events. On show it blocks further ad showing and sends
 * the shown event. On dismiss it schedules the block to lift and sends the dismiss event to the
 * caller's function.
 */
package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InterstitialShowCallback extends FullScreenContentCallback {
	public final InterstitialAdManager manager;
	public final Activity activity;
	public final Function1<String, Unit> onDismiss;

	public InterstitialShowCallback(InterstitialAdManager manager, Function1<? super String, Unit> onDismiss, Activity activity) {
		this.manager = manager;
		this.onDismiss = (Function1<String, Unit>) onDismiss;
		this.activity = activity;
	}

	@Override
	public final void onAdDismissedFullScreenContent() {
		// allow showing ads again two seconds after dismissal
		new Handler(Looper.myLooper()).postDelayed(new ClickGuardReset(), 2000);
		// onDismiss may be null, so each event is sent only when a function was given.
		if (onDismiss != null) {
			onDismiss.invoke(AdManager.adDismissEvent);
		}
	}

	@Override
	public final void onAdShowedFullScreenContent() {
		// Blocks app-open ads, which check this flag, until ClickGuardReset runs two seconds after
		// dismissal.
		AdManager.adShowAllowed = false;
		if (onDismiss != null) {
			onDismiss.invoke(AdManager.adShownEvent);
		}
		// event name is only built here, not passed on
		String eventName = "AdmobInter_shown_in_" + activity.getClass().getSimpleName();
	}

	@Override
	public final void onAdClicked() {
		// event name is only built here, not passed on
		String eventName = "AdmobInter_clicked_in_" + activity.getClass().getSimpleName();
	}
}
