/*
 * Starts a translation from the fragment: it shows the translating state, disables the button and
 * launches the view model's translation on IO.
 */
package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.viewModelScope
import com.valretec.translator.ui.home.TranslatedFrag
import kotlinx.coroutines.launch

internal suspend fun translateTask(frag: TranslatedFrag, query: String) {
    // If either code is null, it returns before any UI change.
    val sourceCode = frag.viewModel.sourceLanguageCode() ?: return
    val targetCode = frag.viewModel.targetLanguageCode ?: return
    frag.showTranslatingState()

    frag.binding!!.translateButton.isEnabled = false
    val vm = frag.viewModel

    // The launch does not wait, so this returns before translation finishes.
    vm.viewModelScope.launch(Dispatchers.IO) {
        vm.translate(query)
    }
}
