package app.listeners

import androidx.lifecycle.viewModelScope
import app.encoders.ScopeLauncher
import app.home.callbacks.VoiceTranslationTask
import com.valretec.translator.ui.dashboard.DashboardFrag
import kotlinx.coroutines.Dispatchers

/**
 * Launches a VoiceTranslationTask on Dispatchers.IO in the view model's scope without waiting for
 * it. Nothing is launched when either language code is null.
 */
suspend fun translateCoroutine(
    frag: DashboardFrag,
    text: String,
) {
    // The swap flag decides the order of the language codes
    if (frag.swapLanguages) {
        frag.homeViewModel.fromCode?.let { from ->
            frag.homeViewModel.toCode?.let { to ->
                frag.homeViewModel.run {
                    ScopeLauncher.launch(
                        viewModelScope, Dispatchers.IO,
                        VoiceTranslationTask(this, text, from, to, null)
                    )
                }
            }
        }
    } else {
        frag.homeViewModel.fromCode?.let { from ->
            frag.homeViewModel.toCode?.let { to ->
                frag.homeViewModel.run {
                    // Here toCode and fromCode trade places compared with the branch above.
                    ScopeLauncher.launch(
                        viewModelScope, Dispatchers.IO,
                        VoiceTranslationTask(this, text, to, from, null)
                    )
                }
            }
        }
    }
}
