package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import model.FavouriteSummary

class MultiFavouriteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: FavouriteSummary?
) {
    suspend fun invokeSuspend() {
        // When no multi-history entry is cached, build one from the current texts and languages. A
        // null text becomes the string "null", and a null language code throws here.
        val target = viewModel.multiHistoryEntry
        if (target.value == null) {
            target.value = FavouriteSummary(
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
        }
        var summary = target.value
        // An already stored entry takes precedence over the current one
        if (entry != null && entry.id > 0L) {
            summary = entry
        }
        // Toggle the flag and persist the entry
        if (summary != null && summary.canFavourite) {
            summary.canFavourite = false
            // Database writes run on IO. The update posts the entry back, so it needs no main
            // thread.
            CoroutineHelper.withContext(Dispatchers.IO) {
                UpdateToMultiHistoryCoroutine(viewModel, summary).invokeSuspend()
            }
        } else {
            entry?.canFavourite = true
            // With no summary, nothing is persisted.
            summary?.let {
                CoroutineHelper.withContext(Dispatchers.IO) {
                    UpdateToMultiHistoryCoroutine(viewModel, it).invokeSuspend()
                }
            }
        }
    }
}
