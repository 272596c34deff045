package listeners

import com.valretec.translator.R
import com.valretec.translator.databinding.AdResult
import com.valretec.translator.ui.activities.BaseActivity
import app.ads2.NativeAdManager

/** The hub's exit sheet: fills the sheet's ad frame with the exit_native ad. */
class AdLanguageListener(private val activity: BaseActivity) : (AdResult) -> Unit {
    override fun invoke(result: AdResult) {
        val params = NativeAdManager.loadAds(activity)
        params.forEach { it.adUnitId = activity.remoteAdSettings.exit_native.value }
        activity.showAdMobBanner(params, result.adContainer, R.layout.native_ad_layout_media_4)
    }
}
