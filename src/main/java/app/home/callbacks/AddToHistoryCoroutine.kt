package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransMulEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToHistoryCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun invokeSuspend() {
        // Snapshots the current input, output and languages. Both language codes must be non-null
        // or this throws.
        val entry = TransMulEntity(
            inputText = viewModel.inputText.value,
            outputText = viewModel.outputText.value,
            sourceLanguage = viewModel.sourceLanguage.value,
            targetLanguage = viewModel.targetLanguage.value,
            languageTag = viewModel.languageTag.value,
            sourceLangCode = viewModel.sourceLangCode!!,
            targetLangCode = viewModel.targetLangCode!!,
            canFavourite = true,
        )
        // The insert runs on IO, off the caller's thread.
        withContext(Dispatchers.IO) {
            insertHistoryTask(viewModel, entry)
        }
    }
}
