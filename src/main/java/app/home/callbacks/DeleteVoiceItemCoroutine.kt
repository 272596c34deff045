/*
 * Runs DeleteVoiceHistoryCoroutine's full voice history wipe inside withContext(Dispatchers.IO),
 * suspending the caller until it completes.
 */
package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVoiceItemCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            DeleteVoiceHistoryCoroutine(viewModel).invokeSuspend()
        }
    }
}
