package app.ads2

import android.content.Context
import android.view.LayoutInflater
import app.admodel.BannerAdRequestParams
import app.ads.listener.BannerAdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.valretec.translator.R
import kotlin.jvm.internal.Ref

/**
 * Loads native ads and shows each in its listener's layout. A loaded ad is kept under its name in
 * [loadedAds] until it is clicked, and a click reaches [clickListeners].
 */
class NativeAdManager(context: Context) : AdLoadManager<NativeAd, NativeAdView>(context) {
    @JvmField var nativeAd: NativeAd? = null

    override fun timer(listener: BannerAdListener<NativeAdView>) = NativeTimeoutTimer(listener, this, TIMEOUT_MS)

    override fun request(params: BannerAdRequestParams, listener: BannerAdListener<NativeAdView>, handler: ResultHandler) {
        val kept = loadedAds[params.name]
        if (kept != null) {
            handler(kept, params, true)
            return
        }
        val loading = Ref.BooleanRef().apply { element = true }
        AdLoader.Builder(context, params.adUnitId)
            .forNativeAd { ad -> handler(ad, params, true) }
            .withAdListener(NativeLoadCallback(this, params, handler as LoadResultHandler, loading))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    override fun handler(listener: BannerAdListener<NativeAdView>, remaining: Iterator<BannerAdRequestParams>) =
        LoadResultHandler(listener, remaining)

    override fun deliver(ad: NativeAd, params: BannerAdRequestParams, listener: BannerAdListener<NativeAdView>) {
        nativeAd = ad
        loadedAds[params.name] = ad
        val view = LayoutInflater.from(context).inflate(listener.layoutId, null) as NativeAdView
        view.headlineView = view.findViewById(R.id.ad_headline)
        view.setNativeAd(ad)
        listener.onAdLoaded(view, params.name)
    }

    /** Loads again for a listener whose ad was clicked away. */
    fun resume(listener: BannerAdListener<NativeAdView>) = load(listener)

    inner class LoadResultHandler(listener: BannerAdListener<NativeAdView>, remaining: Iterator<BannerAdRequestParams>) :
        ResultHandler(listener, remaining)

    companion object {
        @JvmField
        val loadedAds = HashMap<String, NativeAd>()

        @JvmField
        val clickListeners = HashMap<String, (String) -> Unit>()

        /** The native ad request of a screen; the screen puts its own ad unit id in. */
        @JvmStatic
        fun loadAds(context: Context): List<BannerAdRequestParams> = listOf(BannerAdRequestParams("native", ""))
    }
}
