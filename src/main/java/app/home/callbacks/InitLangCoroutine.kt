package app.home.callbacks

import com.valretec.translator.ui.home.TranslatedFrag
import navigation.NavHelper

class InitLangCoroutine(private val fragment: TranslatedFrag) {
    suspend fun invokeSuspend() {
        // Navigates up only after a 500 ms pause, leaving the fragment shown meanwhile.
        NavHelper.delay(500L)
        NavHelper.findNavController(fragment).navigateUp()
    }
}
