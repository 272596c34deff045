package app.ads.listener

import app.admodel.BannerAdRequestParams
import com.google.android.gms.ads.AdSize

/**
 * What one ad request asks for (its ad units, tried in order) and where its answer goes. The ad
 * managers set [state] to 1 while the request is pending and to 3 once it has its answer.
 */
abstract class BannerAdListener<T> {
    @JvmField var state = 0
    @JvmField var active = false
    @JvmField var bannerEnabled = false
    @JvmField var adType = 1
    @JvmField var adUnitId = ""
    @JvmField var requestParams: MutableList<BannerAdRequestParams> = mutableListOf()
    /** The layout a native ad is shown in (its root a NativeAdView). */
    @JvmField var layoutId = 0
    /** The size of a banner. */
    @JvmField var adSize: AdSize? = null
    @JvmField var bannerType = 0
    @JvmField var collapsableValue = ""
    @JvmField var adShown = false
    @JvmField var closed = false

    abstract fun onAdRequested()

    abstract fun onAdLoaded(ad: T, adUnitID: String)

    abstract fun onAdFailedToLoad(errorMessage: String?)

    fun fail(message: String) = onAdFailedToLoad(message)
}
