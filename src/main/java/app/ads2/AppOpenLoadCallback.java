package app.ads2;

import android.util.Log;

import java.util.Date;

/**
 * Stores a loaded app-open ad on its owner and clears isLoading on both success and failure.
 */
public final class AppOpenLoadCallback extends i6.a_2.a_3 {
    public final AppOpenAdManager owner;

    public AppOpenLoadCallback(AppOpenAdManager owner) {
        this.owner = owner;
    }

    // on Ad loaded call
    @Override
    public final void q(Object o) {
        i6.a_2 appOpenAd = (i6.a_2) o;
        Log.d("Language Translator", "onAdLoaded..");
        owner.appOpenAd = appOpenAd;
        owner.isLoading = false;
        // Records the load time so isAdAvailable can expire the ad after four hours.
        owner.loadTime = new Date().getTime();
    }

    // on Ad failed call
    @Override
    public final void m(g6.j_2 loadAdError) {
        Log.d("Language Translator", "loadAdError.. ");
        // A failure leaves any earlier appOpenAd in place.
        owner.isLoading = false;
    }
}
