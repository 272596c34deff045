/*
 * Runs DeleteToMultiTableCoroutine's multi-table wipe inside withContext(Dispatchers.IO),
 * suspending the caller until it completes.
 */
package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearMultiTableCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invokeSuspend() {
        withContext(Dispatchers.IO) {
            DeleteToMultiTableCoroutine(viewModel).invokeSuspend()
        }
    }
}
