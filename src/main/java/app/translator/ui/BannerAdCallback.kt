package app.translator.ui

import com.valretec.translator.ui.LanguageSelectorActivity

/** A tap on the language screen's banner: the banner is loaded again when the screen resumes. */
class BannerAdCallback(private val activity: LanguageSelectorActivity) : (String) -> Unit {
    override fun invoke(name: String) {
        activity.pendingAdReload = true
    }
}
