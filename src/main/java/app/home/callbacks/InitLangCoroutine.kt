/*
 * Suspends for 500 ms, then calls navigateUp on the fragment's NavController to return to the
 * previous destination.
 */
package app.home.callbacks

import com.valretec.translator.ui.home.TranslatedFrag
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.delay

class InitLangCoroutine(private val fragment: TranslatedFrag) {
    suspend fun invokeSuspend() {
        delay(500L)
        fragment.findNavController().navigateUp()
    }
}
