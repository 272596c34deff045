package app.ads

import androidx.lifecycle.Lifecycle
import app.ads.listener.BannerAdListener
import app.ads2.AdManager
import app.ads2.InterstitialAdManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.valretec.translator.ui.activities.BaseActivity

/**
 * The interstitial request of one screen (its config taken from AdManager.adConfigs): shows the
 * loading dialog while it loads, then shows the ad, or keeps it for onResume when the screen is
 * not in front. A screen whose setting is "off" gets no ad.
 */
class AdEventListener(
    val config: AdManager.AdForClass,
    val activity: BaseActivity,
    val manager: InterstitialAdManager?,
    val callback: ((String) -> Unit)?,
) : BannerAdListener<InterstitialAd>() {
    @JvmField var showLoading = true

    override fun onAdRequested() {
        if (showLoading) activity.adManager.showLoadingDialog()
    }

    override fun onAdLoaded(ad: InterstitialAd, adUnitID: String) {
        activity.adManager.dismissLoadingDialog()
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            manager?.show(ad, activity, callback ?: activity.adEventCallback)
        } else {
            activity.pendingAdRequest = ad
        }
    }

    override fun onAdFailedToLoad(errorMessage: String?) {
        activity.adManager.dismissLoadingDialog()
        (callback ?: activity.adEventCallback)?.invoke(AdManager.adFailedEvent)
    }
}
