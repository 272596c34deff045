/*
 * Starts a voice translation on the home view model's scope with the IO dispatcher, choosing the
 * argument order from the fragment's swap flag. It returns without waiting for the launched job
 * and does nothing when either language code is null.
 */
package app.listeners

import androidx.lifecycle.viewModelScope
import app.home.callbacks.voiceTranslationTask
import kotlinx.coroutines.launch
import com.valretec.translator.ui.dashboard.DashboardFrag
import kotlinx.coroutines.Dispatchers

suspend fun translateCoroutine(
    frag: DashboardFrag,
    text: String,
) {
    // The swap flag decides the order of the language codes
    if (frag.swapLanguages) {
        // Swapped passes fromCode then toCode; unswapped passes toCode then fromCode. With from en
        // and to fr, the calls get (en, fr) versus (fr, en).
        frag.homeViewModel.fromCode?.let { from ->
            frag.homeViewModel.toCode?.let { to ->
                frag.homeViewModel.run {
                    viewModelScope.launch(Dispatchers.IO) { voiceTranslationTask(this@run, text, from, to) }
                }
            }
        }
    } else {
        frag.homeViewModel.fromCode?.let { from ->
            frag.homeViewModel.toCode?.let { to ->
                frag.homeViewModel.run {
                    viewModelScope.launch(Dispatchers.IO) { voiceTranslationTask(this@run, text, to, from) }
                }
            }
        }
    }
}
