package app.home.callbacks

import concurrency.CoroutineHelper
import kotlinx.coroutines.Dispatchers

class DeleteVoiceItemCoroutine(private val viewModel: HomeViewModel) {
    /**
     * Wraps the full voice-history delete so it runs on the IO dispatcher.
     */
    suspend fun invokeSuspend() {
        CoroutineHelper.withContext(Dispatchers.IO) {
            DeleteVoiceHistoryCoroutine(viewModel).invokeSuspend()
        }
    }
}
