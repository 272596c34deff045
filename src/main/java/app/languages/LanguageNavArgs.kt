package app.languages

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the language picker: its mode (argument "type", see LanguageFrag) and its caller. */
data class LanguageNavArgs(val mode: String = "", val from: String = "abc") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            LanguageNavArgs(bundle.getString("type") ?: "", bundle.getString("from") ?: "abc")
    }
}
