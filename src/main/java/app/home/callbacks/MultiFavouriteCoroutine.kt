package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransMulEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiFavouriteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: TransMulEntity?
) {
    suspend fun invokeSuspend() {
        // When no multi-history entry is cached, build one from the current texts and languages. A
        // null language code throws here.
        val target = viewModel.multiHistoryEntry
        if (target.value == null) {
            target.value = viewModel.currentEntry()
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
            withContext(Dispatchers.IO) {
                UpdateToMultiHistoryCoroutine(viewModel, summary).invokeSuspend()
            }
        } else {
            summary?.canFavourite = true
            // With no summary, nothing is persisted.
            summary?.let {
                withContext(Dispatchers.IO) {
                    UpdateToMultiHistoryCoroutine(viewModel, it).invokeSuspend()
                }
            }
        }
    }
}
