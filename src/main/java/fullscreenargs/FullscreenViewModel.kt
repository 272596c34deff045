package fullscreenargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the full-screen text: text is the source as HTML (or ""), text2 the
 * translation, text3 the plain source.
 */
data class FullscreenViewModel(val text: String = "", val text2: String = "", val text3: String = "") : NavArgs {
    fun getHtmlText() = text
    fun getTranslatedText() = text2
    fun getPlainText() = text3

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = FullscreenViewModel(
            bundle.getString("text") ?: "", bundle.getString("text2") ?: "", bundle.getString("text3") ?: "",
        )
    }
}
