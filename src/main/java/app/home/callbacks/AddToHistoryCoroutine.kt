package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToHistoryCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend fun invokeSuspend() {
        // Snapshots the current input, output and languages. Both language codes must be non-null
        // or this throws.
        val entry = viewModel.currentEntry()
        // The insert runs on IO, off the caller's thread.
        withContext(Dispatchers.IO) {
            entry.id = insertHistoryTask(viewModel, entry)
        }
        // The saved set is the one the screen's favourite toggle flips.
        viewModel.multiHistoryEntry.value = entry
    }
}
