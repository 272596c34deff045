/*
 * Deletes the voice history row matching itemId on the caller's dispatcher.
 */
package app.home.callbacks

class DeleteVoiceHistoryByIdCoroutine(
    private val viewModel: HomeViewModel,
    private val itemId: Long
) {
    suspend fun invokeSuspend() {
        viewModel.repository.voiceHistoryDao.deleteById(itemId)
    }
}
