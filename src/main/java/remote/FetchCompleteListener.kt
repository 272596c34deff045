package remote

import ads.AdController
import com.google.android.gms.tasks.OnSuccessListener
import com.valretec.translator.ui.activities.MainUIActivity

/** The remote values are fetched and active: the splash ad, then the next screen. */
class FetchCompleteListener(
    private val manager: RemoteConfigManager,
    private val activity: MainUIActivity,
    private val adController: AdController,
) : OnSuccessListener<Boolean> {
    override fun onSuccess(activated: Boolean?) = adController.showSplashAd()
}
