/*
 * Calls multiDao.deleteAll without switching dispatcher, so ClearMultiTableCoroutine supplies the
 * IO context.
 */
package app.home.callbacks

class DeleteToMultiTableCoroutine(private val viewModel: HomeViewModel) {
    suspend fun invokeSuspend() {
        viewModel.repository.multiDao.deleteAll()
    }
}
