package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import model.FavouriteSummary

class AddToHistoryCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun invokeSuspend() {
        // Snapshots the current input, output and languages. Both language codes must be non-null
        // or this throws.
        val entry = FavouriteSummary(
            viewModel.inputText.value.toString(),
            viewModel.outputText.value.toString(),
            viewModel.sourceLanguage.toString(),
            viewModel.targetLanguage.toString(),
            viewModel.languageTag.toString(),
            viewModel.sourceLangCode!!,
            viewModel.targetLangCode!!,
            true,
            1
        )
        // The insert runs on IO, off the caller's thread.
        CoroutineHelper.withContext(Dispatchers.IO) {
            InsertHistoryTask(viewModel, entry).invokeSuspend()
        }
    }
}
