/*
 * Keeps process-wide banner, interstitial and native managers in static fields. The first
 * AdManager constructed creates them and later instances reuse them. A static map holds per-key ad
 * configs, and takeAdConfig hands each one out once. Each instance owns a context and a lazily
 * built loading dialog that it shows and dismisses. The adShowAllowed flag is shared with the
 * full-screen callbacks: it is cleared when an interstitial shows, set again by ClickGuardReset,
 * and checked by app-open ads before showing.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.admodel.BannerAdRequestParams;
import app.ads.listener.BannerAdListener;
import app.dialogs.LoadingDialog;

import com.google.android.gms.ads.AdView;

/**
 * Holds one banner, one interstitial and one native manager for the whole process, plus per-key
 * ad configs that are used up once they are taken.
 */
public final class AdManager {
	@SuppressLint("StaticFieldLeak")
	public static BannerAdManager bannerManager;
	@SuppressLint("StaticFieldLeak")
	public static InterstitialAdManager interstitialManager;
	@SuppressLint("StaticFieldLeak")
	public static NativeAdManager nativeManager;
	
	/**
	 * Read before an app-open ad shows; InterstitialShowCallback sets it false on show, and
	 * ClickGuardReset sets it true again two seconds after dismissal.
	 */
	public static boolean adShowAllowed = true;
	/**
	 * adShownEvent and adDismissEvent are the strings InterstitialShowCallback passes to its
	 * onDismiss function.
	 */
	public static final String adFailedEvent = "AD_FAILED", adDismissEvent = "AD_DISMISS", adShownEvent = "AD_SHOWN";
	/**
	 * Keyed by a class name or "ANY"; an entry is removed when taken, so each config serves one
	 * lookup.
	 */
	public static final HashMap<String, AdForClass> adConfigs = new HashMap<>();
	
	public static final class AdForClass {
		public String className = "";
		public List<BannerAdRequestParams> adIds = Collections.emptyList();
		public String enabled = "";
		public int adType = 1;
		public boolean showLoading = true;
		
		public AdForClass() {
			this(0);
		}
		
		public AdForClass(int flags) {
		}
		
		@Override
		public final boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof AdForClass)) return false;
			AdForClass that = (AdForClass) o;
			
			if (!Objects.equals(className, that.className)) return false;
			if (!Objects.equals(adIds, that.adIds)) return false;
			if (!Objects.equals(enabled, that.enabled)) return false;
			if (adType != that.adType) return false;
			return showLoading == that.showLoading;
		}
		
		@Override
		public final int hashCode() {
			// Folds the fields together with multiplier 31; for the defaults the empty list hashes
			// to 1, so the result is (((0*31+1)*31+0)*31+1)*31+1 = 29823.
			int result = this.className.hashCode() * 31;
			result = (result + this.adIds.hashCode()) * 31;
			result = (result + this.enabled.hashCode()) * 31;
			result = (result + this.adType) * 31;
			result += this.showLoading ? 1 : 0;
			return result;
		}
		
		@Override
		public final String toString() {
			return "AdForClass(className=" + className + ", adIds=" + adIds + ", enabled=" + enabled + ", adtype=" + adType + ", showLoading=" + showLoading + ')';
		}
	}
	
	// Returns and removes the config for the key, falling back to the "ANY" entry.
	public static AdForClass takeAdConfig(String key) {
		if (!adConfigs.containsKey(key)) {
			key = "ANY";
			if (!adConfigs.containsKey(key)) {
				return null;
			}
		}
		AdForClass config = adConfigs.get(key);
		// Because the entry is removed, a second take of the same key falls back to "ANY" or
		// returns null; with only "ANY" stored, the first call for any key gets it and the next
		// call gets null.
		adConfigs.remove(key);
		return config;
	}
	
	public final Context context;
	
	public AdManager(Context context) {
		this.context = context;
		// Each manager is built only while its static field is still null, so later AdManager
		// instances keep the managers made with the first context.
		if (bannerManager == null) {
			synchronized (this) {
				bannerManager = new BannerAdManager(context);
			}
		}
		if (interstitialManager == null) {
			synchronized (this) {
				interstitialManager = new InterstitialAdManager(context);
			}
		}
		if (nativeManager == null) {
			synchronized (this) {
				nativeManager = new NativeAdManager(context);
			}
		}
	}
	
	public LoadingDialog loadingDialog;
	
	public final void dismissLoadingDialog() {
		// A dialog that exists but is not showing needs no dismissal.
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			return;
		}
		if (loadingDialog != null) {
			// The dismiss is posted to the main looper 100 ms later, so this method can be called
			// from a background thread.
			new Handler(Looper.getMainLooper()).postDelayed(loadingDialog::dismiss, 100);
		}
	}
	
	public final void showLoadingDialog() {
		// The dialog is built once per AdManager and reused; a second call while it is showing
		// does nothing.
		if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
		if (loadingDialog != null && loadingDialog.isShowing()) {
			return;
		}
		if (loadingDialog != null) {
			// Made non-cancelable so the back key does not close it.
			loadingDialog.setCancelable(false);
		}
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}

	/**
	 * Loads the listener's banner (its adIds, at its adSize) through the shared banner manager.
	 */
	public final void loadBanner(Activity activity, BannerAdListener<AdView> listener) {
		// Does nothing while no banner manager exists.
		if (bannerManager != null) {
			bannerManager.load(listener);
		}
	}
}
