package app.ads2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Blocks further ads while an interstitial is on screen and reports the shown and dismiss events.
 */
public final class InterstitialShowCallback extends b3.g_2 {
	public final InterstitialAdManager manager;
	public final Activity activity;
	public final ad.l_2<String, rc.h_2> onDismiss;

	public InterstitialShowCallback(InterstitialAdManager manager, ad.l_2<? super String, rc.h_2> onDismiss, Activity activity) {
		this.manager = manager;
		this.onDismiss = (ad.l_2<String, rc.h_2>) onDismiss;
		this.activity = activity;
	}

	@Override
	public final void b() {
		// allow showing ads again two seconds after dismissal
		new Handler(Looper.myLooper()).postDelayed(new ClickGuardReset(), 2000);
		// onDismiss may be null; the events are then skipped.
		if (onDismiss != null) {
			onDismiss.g(AdManager.adDismissEvent);
		}
	}

	@Override
	public final void d() {
		// Cleared before AD_SHOWN is reported; only the dismiss path sets it back.
		AdManager.adShowAllowed = false;
		if (onDismiss != null) {
			onDismiss.g(AdManager.adShownEvent);
		}
		// event name is only built here, not passed on
		String eventName = "AdmobInter_shown_in_" + activity.getClass().getSimpleName();
	}

	@Override
	public final void a() {
		// event name is only built here, not passed on
		String eventName = "AdmobInter_clicked_in_" + activity.getClass().getSimpleName();
	}
}
