package ads

import app.ads.AdEventListener
import app.ads2.AdManager
import app.ads2.InterstitialAdManager
import com.valretec.translator.ui.activities.MainUIActivity

/**
 * The splash interstitial: shown unless its setting is "off"; the next screen opens once the ad
 * is dismissed or none could be loaded.
 */
class AdController(private val activity: MainUIActivity) {
    fun showSplashAd() {
        if (activity.remoteAdSettings.splash_inter.value == "off") {
            activity.openNextScreen()
            return
        }
        val manager = InterstitialAdManager.get(activity)
        val listener = AdEventListener(AdManager.AdForClass(), activity, manager) { event ->
            if (event != AdManager.adShownEvent) activity.openNextScreen()
        }
        listener.showLoading = false
        listener.requestParams = InterstitialAdManager.loadAds(activity).toMutableList()
        manager.load(listener)
    }
}
