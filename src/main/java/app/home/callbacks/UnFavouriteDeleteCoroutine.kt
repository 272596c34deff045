/*
 * Deletes the favourite row whose id matches entry.id, on the dispatcher that UnFavouriteCoroutine
 * supplies.
 */
package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransSEntity

class UnFavouriteDeleteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: TransSEntity
) {
    suspend fun invokeSuspend() {
        viewModel.repository.favouriteDao.deleteById(entry.id)
    }
}
