package app.ads2;

import android.app.Activity;
import android.util.Log;

import java.util.Date;

import app.settings.AdSettingsStore;

/**
 * Keeps at most one app-open ad and its load time; isShowingAd is shared by all instances.
 */
public final class AppOpenAdManager {

    public i6.a_2 appOpenAd = null;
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
            if (!bd.h_2.a(AdSettingsStore.get(context).getApp_open().getValue(), "off")) {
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
            g6.e_2 request = new g6.e_2(new g6.e_2.a_2());
            // The ad unit id is read from the settings store on every load.
            String appOpenId = AdSettingsStore.get(context).getApp_open_id().getValue();
            i6.a_2.b(context, appOpenId, request, new AppOpenLoadCallback(this));
            return;
        }
        Log.d("Language Translator", "loadAd() return");
    }
}
