/*
 * Saves the multi-history entry through the DAO, copies back a positive returned id, then
 * publishes the entry to multiHistoryEntry.
 */
package app.home.callbacks

import com.valretec.translator.persistance.db.entity.TransMulEntity

class UpdateToMultiHistoryCoroutine(
    private val viewModel: HomeViewModel,
    private val entry: TransMulEntity
) {
    suspend fun invokeSuspend() {
        val dao = viewModel.repository.multiHistoryDao
        val id = dao.insert(entry)
        // A returned id of zero or below leaves the entry's existing id untouched.
        if (id > 0) {
            entry.id = id
        }
        // postValue rather than value, because MultiFavouriteCoroutine runs this on the IO
        // dispatcher, off the main thread.
        viewModel.multiHistoryEntry.postValue(entry)
    }
}
