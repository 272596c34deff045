package app.ads2;

import android.app.Activity;
import android.util.Log;

import java.util.Date;

import app.remoteconfig.RemoteAdSettingsProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Objects;

/**
 * Keeps at most one app-open ad and its load time; isShowingAd is shared by all instances.
 */
public final class AppOpenAdManager {

    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public long loadTime = 0L;
    public static boolean isShowingAd = false;

    /**
     * Check if ad exists and can be shown.
     */
    public final boolean isAdAvailable(Activity context) {
        // Example: an ad checked 14,399,999 ms after loading counts, and at 14,400,000 ms it has
        // expired.
        boolean isEnabled = false;
        // a loaded ad counts only for four hours
        if (this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L) {
            // The app_open setting is checked only after the ad exists and is fresh.
            if (!Objects.equals(RemoteAdSettingsProvider.get(context).getApp_open().getValue(), "off")) {
                isEnabled = true;
            }
        }
        return isEnabled;
    }

    /**
     * Load the ad if one isn't already loaded.
     */
    public final void loadAd2(Activity context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (!this.isLoading && !this.isAdAvailable(context)) {
            // Set before the request, so repeat calls return early until AppOpenLoadCallback
            // clears it.
            this.isLoading = true;
            Log.d("Language Translator", "Loading..");
            AdRequest request = new AdRequest.Builder().build();
            // The ad unit id is read from the settings store on every load.
            String appOpenId = RemoteAdSettingsProvider.get(context).getApp_open_id().getValue();
            AppOpenAd.load(context, appOpenId, request, new AppOpenLoadCallback(this));
            return;
        }
        Log.d("Language Translator", "loadAd() return");
    }

    /**
     * Shows the loaded ad once, unless one is showing already or ads are held back; without an ad
     * to show the listener hears at once and a load starts. After the ad the next one is loaded.
     */
    public final void showAdIfAvailable(Activity activity, OnAdShowFinishedListener listener) {
        if (isShowingAd || !AdManager.adShowAllowed) {
            return;
        }
        if (!isAdAvailable(activity)) {
            listener.onAdShowFinished();
            loadAd2(activity);
            return;
        }
        appOpenAd.setFullScreenContentCallback(new AppOpenShowCallback(this, listener, activity));
        isShowingAd = true;
        appOpenAd.show(activity);
    }
}
