package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers
import model.FavouriteEntity

class UnFavouriteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: FavouriteEntity?,
) {
    suspend fun invokeSuspend() {
        // Entries with id 0 or below were never stored, so there is nothing to delete.
        if (entry != null && entry.id > 0L) {
            CoroutineHelper.withContext(Dispatchers.IO) {
                UnFavouriteDeleteCoroutine(viewModel, entry).invokeSuspend()
            }
        }
    }
}
