/*
 * Guards a favourite removal and hands the delete to UnFavouriteDeleteCoroutine on the IO
 * dispatcher.
 */
package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransSEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UnFavouriteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: TransSEntity?,
) {
    suspend fun invokeSuspend() {
        // A null entry, or one not yet stored (id 0 or below), is ignored without any database
        // call.
        if (entry != null && entry.id > 0L) {
            withContext(Dispatchers.IO) {
                UnFavouriteDeleteCoroutine(viewModel, entry).invokeSuspend()
            }
        }
    }
}
