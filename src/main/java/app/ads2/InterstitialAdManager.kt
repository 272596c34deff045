/*
 * Fills in AdLoadManager's steps for interstitials. A request either takes a kept splash ad out of
 * adMap or loads one with InterstitialAd.load, whose callback feeds the shared result handler. The
 * loaded ad reaches the listener under its unit name, and show() attaches InterstitialShowCallback
 * before showing it. get() builds an AdManager and returns its interstitialManager.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import app.admodel.BannerAdRequestParams
import app.ads.listener.BannerAdListener
import app.remoteconfig.RemoteAdSettingsProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Loads and shows interstitials; splash interstitials loaded ahead are kept in [adMap]. */
class InterstitialAdManager(context: Context) : AdLoadManager<InterstitialAd, InterstitialAd>(context) {

    override fun timer(listener: BannerAdListener<InterstitialAd>) = InterstitialTimeoutTimer(this, listener, TIMEOUT_MS)

    /** A kept splash interstitial (kind 4) is handed out at once; others are loaded. */
    override fun request(params: BannerAdRequestParams, listener: BannerAdListener<InterstitialAd>, handler: ResultHandler) {
        // remove, not get, so a kept ad is handed out once; a second request under the same name
        // loads a fresh one.
        val kept = if (params.type == 4) adMap.remove(params.name) else null
        if (kept != null) {
            // The kept ad counts as loaded, so the handler settles the request at once without a
            // network load.
            handler(kept, params, true)
        } else {
            InterstitialAd.load(context, params.adUnitId, AdRequest.Builder().build(),
                InterstitialLoadCallback(this, handler as LoadResultHandler, params))
        }
    }

    override fun handler(listener: BannerAdListener<InterstitialAd>, remaining: Iterator<BannerAdRequestParams>) =
        LoadResultHandler(listener, remaining)

    override fun deliver(ad: InterstitialAd, params: BannerAdRequestParams, listener: BannerAdListener<InterstitialAd>) =
        listener.onAdLoaded(ad, params.name)

    /** Shows the ad; [onEvent] hears AD_SHOWN and AD_DISMISS. */
    fun show(ad: InterstitialAd, activity: Activity, onEvent: ((String) -> Unit)?) {
        // The callback is attached before show so that no full-screen event of this showing is
        // missed.
        ad.fullScreenContentCallback = InterstitialShowCallback(this, onEvent, activity)
        ad.show(activity)
    }

    inner class LoadResultHandler(listener: BannerAdListener<InterstitialAd>, remaining: Iterator<BannerAdRequestParams>) :
        ResultHandler(listener, remaining)

    companion object {
        @JvmField
        val adMap = HashMap<String, InterstitialAd>()

        /** The interstitial ad units of the remote settings. */
        @JvmStatic
        fun loadAds(context: Context): List<BannerAdRequestParams> {
            val settings = RemoteAdSettingsProvider.get(context)
            // Both units get the default kind 2, so they are loaded on request rather than taken
            // from adMap, and they are tried in this order.
            return listOf(
                BannerAdRequestParams("splash_inter_id_1", settings.splash_inter_id_1.value),
                BannerAdRequestParams("splash_inter_id_2", settings.splash_inter_id_2.value),
            )
        }

        @JvmStatic
        fun get(context: Context): InterstitialAdManager {
            AdManager(context)
            return AdManager.interstitialManager
        }
    }
}
