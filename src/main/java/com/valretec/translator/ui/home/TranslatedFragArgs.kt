package com.valretec.translator.ui.home

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the translated screen: its mode ("translate" translates at once) and event. */
data class TranslatedFragArgs(val mode: String = "", val event: String = "", val from: String = "abc") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            TranslatedFragArgs(bundle.getString("mode") ?: "", bundle.getString("event") ?: "", bundle.getString("from") ?: "abc")
    }
}
