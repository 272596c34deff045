package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers

class ClearMultiTableCoroutine(private val viewModel: HomeViewModel) {
    /**
     * Moves the delete-all of multiDao's table onto the IO dispatcher.
     */
    suspend fun invokeSuspend() {
        CoroutineHelper.withContext(Dispatchers.IO) {
            DeleteToMultiTableCoroutine(viewModel).invokeSuspend()
        }
    }
}
