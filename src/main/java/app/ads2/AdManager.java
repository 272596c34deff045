package app.ads2;

import app.dispatch.EnumHashes;
import app.encoders.AdTypes;
import app.encoders.HashCodes;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.t1_2;

import java.util.HashMap;
import java.util.List;

import app.admodel.BannerAdRequestParams;
import app.dialogs.LoadingDialog;

/**
 * Holds one rewarded, one interstitial and one native manager for the whole process, plus per-key
 * ad configs that are used up once they are taken.
 */
public final class AdManager {
	@SuppressLint("StaticFieldLeak")
	public static AdManager2 rewardedManager;
	@SuppressLint("StaticFieldLeak")
	public static InterstitialAdManager interstitialManager;
	@SuppressLint("StaticFieldLeak")
	public static NativeAdManager nativeManager;
	
	/**
	 * Cleared while an interstitial is on screen and set back by ClickGuardReset two seconds after
	 * it is dismissed.
	 */
	public static boolean adShowAllowed = true;
	public static final String adFailedEvent = "AD_FAILED", adDismissEvent = "AD_DISMISS", adShownEvent = "AD_SHOWN";
	/**
	 * takeAdConfig removes each entry as it reads it, so a config serves only one lookup.
	 */
	public static final HashMap<String, AdForClass> adConfigs = new HashMap<>();
	
	public static final class AdForClass {
		public String className = "";
		public List<BannerAdRequestParams> adIds = sc.n_2.s;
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
			
			if (!bd.h_2.a(className, that.className)) return false;
			if (!bd.h_2.a(adIds, that.adIds)) return false;
			if (!bd.h_2.a(enabled, that.enabled)) return false;
			if (adType != that.adType) return false;
			return showLoading == that.showLoading;
		}
		
		@Override
		public final int hashCode() {
			// Mixes the fields in the same order equals compares them, multiplying by 31 between
			// steps.
			int result = this.className.hashCode() * 31;
			result = (result + this.adIds.hashCode()) * 31;
			result = HashCodes.combine(this.enabled, result, 31);
			result = (result + EnumHashes.hashOf(this.adType)) * 31;
			result += this.showLoading ? 1 : 0;
			return result;
		}
		
		@Override
		public final String toString() {
			return "AdForClass(className=" + className + ", adIds=" + adIds + ", enabled=" + enabled + ", adtype=" + AdTypes.name(adType) + ", showLoading=" + showLoading + ')';
		}
	}
	
	// Returns and removes the config for the key, falling back to the "ANY" entry.
	public static AdForClass takeAdConfig(String key) {
		// Example: with only "ANY" stored, takeAdConfig("Main") returns and removes "ANY", and the
		// next miss returns null.
		if (!adConfigs.containsKey(key)) {
			key = "ANY";
			if (!adConfigs.containsKey(key)) {
				return null;
			}
		}
		AdForClass config = adConfigs.get(key);
		adConfigs.remove(key);
		return config;
	}
	
	public final Context context;
	
	public AdManager(Context context) {
		this.context = context;
		// The shared managers are built only once; later instances reuse them with the Context of
		// the first caller.
		if (rewardedManager == null) {
			synchronized (this) {
				rewardedManager = new AdManager2(context);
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
		// A dialog that exists but is not showing is left alone, and a null dialog does nothing.
		if (loadingDialog != null && !loadingDialog.isShowing()) {
			return;
		}
		if (loadingDialog != null) {
			// The task runs on the main looper 100 ms later, whatever thread calls this.
			new Handler(Looper.getMainLooper()).postDelayed(new t1_2(3, loadingDialog), 100);
		}
	}
	
	public final void showLoadingDialog() {
		// The dialog is created on first use and reused; one already showing is not shown twice.
		if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
		if (loadingDialog != null && loadingDialog.isShowing()) {
			return;
		}
		if (loadingDialog != null) {
			// Not cancelable, so the back key cannot close it.
			loadingDialog.setCancelable(false);
		}
		if (loadingDialog != null) {
			loadingDialog.show();
		}
	}
}
