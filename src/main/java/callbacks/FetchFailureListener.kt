package callbacks

import ads.AdController
import com.google.android.gms.tasks.OnFailureListener
import com.valretec.translator.ui.activities.MainUIActivity
import remote.RemoteConfigManager

/** The fetch failed: the defaults stay, and the splash goes on as after a fetch. */
class FetchFailureListener(
    private val manager: RemoteConfigManager,
    private val activity: MainUIActivity,
    private val adController: AdController,
) : OnFailureListener {
    override fun onFailure(e: Exception) = adController.showSplashAd()
}
