/*
 * Records the result of an app-open load started by AppOpenAdManager.loadAd2 on that manager.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    // on Ad loaded call
    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Log.d("Language Translator", "onAdLoaded..");
        // The stored load time starts the four-hour window that isAdAvailable checks; clearing
        // isLoading lets loadAd2 start again.
        owner.appOpenAd = appOpenAd;
        owner.isLoading = false;
        owner.loadTime = new Date().getTime();
    }

    // on Ad failed call
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("Language Translator", "loadAdError.. ");
        // Only the loading flag is reset, so any earlier ad stays and the next loadAd2 call can
        // retry.
        owner.isLoading = false;
    }
}
