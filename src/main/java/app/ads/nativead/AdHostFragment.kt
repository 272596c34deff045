package app.ads.nativead

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.admodel.BannerAdRequestParams
import app.ads2.AdManager
import app.ads2.InterstitialAdManager
import app.ads2.NativeAdManager
import com.valretec.translator.remoteconfig.RemoteAdSettings
import com.valretec.translator.ui.activities.BaseActivity

/**
 * Base of the fragments that show ads: their native ad (reloaded on resume after a click), the
 * interstitial of their screen, and the remote ad settings of their activity.
 */
open class AdHostFragment : Fragment() {
    lateinit var adMobListener: NativeAdPresenter
    var adManager: NativeAdManager? = null
    var adLoaded = false

    val remoteConfig: RemoteAdSettings
        get() = (requireActivity() as BaseActivity).remoteAdSettings

    /** Registers the interstitial of a screen; [logScreen] with the same name then shows it. */
    fun showInterstitial(adSetting: String, manager: InterstitialAdManager?, screen: String) {
        BaseActivity.storeAdSettings(requireActivity() as BaseActivity, 2, adSetting, InterstitialAdManager.loadAds(requireContext()), screen)
    }

    override fun onResume() {
        super.onResume()
        if (adLoaded) {
            adLoaded = false
            adManager?.resume(adMobListener)
        }
    }

    companion object {
        @JvmStatic
        fun showNativeAd(frag: AdHostFragment, params: List<BannerAdRequestParams>, frame: FrameLayout?, layout: Int) {
            val presenter = NativeAdPresenter(frag, null, frame)
            frag.adMobListener = presenter
            presenter.adType = 2
            presenter.adUnitId = params.first().adUnitId
            presenter.active = true
            presenter.requestParams = params.toMutableList()
            presenter.layoutId = layout
            AdManager(frag.requireContext())
            frag.adManager = AdManager.nativeManager
            frag.adManager?.load(presenter)
        }

        /** Loads and shows the interstitial registered for this screen, if any. */
        @JvmStatic
        fun logScreen(frag: AdHostFragment, screen: String) = BaseActivity.showAdForKey(frag.requireActivity() as BaseActivity, screen)
    }
}
