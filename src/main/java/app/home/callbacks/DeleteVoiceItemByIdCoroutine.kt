package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers

class DeleteVoiceItemByIdCoroutine(
    private val viewModel: HomeViewModel,
    private val itemId: Long
) {
    /**
     * Wraps the single-row delete by id so it runs on the IO dispatcher.
     */
    suspend fun invokeSuspend() {
        CoroutineHelper.withContext(
            Dispatchers.IO
        ) {
            DeleteVoiceHistoryByIdCoroutine(viewModel, itemId).invokeSuspend()
        }
    }
}
