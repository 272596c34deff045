package app.home.callbacks

import model.FavouriteEntity

class UnFavouriteDeleteCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: FavouriteEntity
) {
    /**
     * Does not switch dispatcher, so callers must already be off the main thread.
     */
    suspend fun invokeSuspend() {
        viewModel.repository.favouriteDao.deleteById(entry.id)
    }
}
