/*
 * Runs the by-id voice history delete from DeleteVoiceHistoryByIdCoroutine inside
 * withContext(Dispatchers.IO), suspending the caller until that delete returns.
 */
package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteVoiceItemByIdCoroutine(
    private val viewModel: HomeViewModel,
    private val itemId: Long
) {
    suspend fun invokeSuspend() {
        withContext(
            Dispatchers.IO
        ) {
            DeleteVoiceHistoryByIdCoroutine(viewModel, itemId).invokeSuspend()
        }
    }
}
