/*
 * Calls voiceHistoryDao.deleteAll and leaves the choice of dispatcher to the caller.
 */
package app.home.callbacks

class DeleteVoiceHistoryCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invokeSuspend() {
        viewModel.repository.voiceHistoryDao.deleteAll()
    }
}
