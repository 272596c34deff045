/*
 * Fills in AdLoadManager's steps for banners. Each ad unit gets a fresh AdView sized by the
 * listener. Its result flows through BannerLoadCallback back into the shared handler, and a filled
 * view reaches the listener under the unit's name.
 */
package app.ads2

import android.content.Context
import app.admodel.BannerAdRequestParams
import app.ads.listener.BannerAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

/** Loads banners; a click on one reaches [clickListeners] under its name. */
class BannerAdManager(context: Context) : AdLoadManager<AdView, AdView>(context) {

    override fun timer(listener: BannerAdListener<AdView>) = BannerTimeoutTimer(this, listener, TIMEOUT_MS)

    override fun request(params: BannerAdRequestParams, listener: BannerAdListener<AdView>, handler: ResultHandler) {
        val adView = AdView(context)
        adView.adUnitId = params.adUnitId
        // The listener's adSize must be set before load, since an AdView needs its size before
        // loadAd.
        adView.adSize = listener.adSize
        // The cast holds because handler() below always builds a LoadResultHandler.
        adView.adListener = BannerLoadCallback(handler as LoadResultHandler, params, adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    override fun handler(listener: BannerAdListener<AdView>, remaining: Iterator<BannerAdRequestParams>) =
        LoadResultHandler(listener, remaining)

    override fun deliver(ad: AdView, params: BannerAdRequestParams, listener: BannerAdListener<AdView>) =
        listener.onAdLoaded(ad, params.name)

    inner class LoadResultHandler(listener: BannerAdListener<AdView>, remaining: Iterator<BannerAdRequestParams>) :
        ResultHandler(listener, remaining)

    companion object {
        @JvmField
        val clickListeners = HashMap<String, (String) -> Unit>()
    }
}
