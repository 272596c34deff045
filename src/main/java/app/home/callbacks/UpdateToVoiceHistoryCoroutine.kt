/*
 * Inserts voiceItem into voice history and copies a positive returned id back onto it; any other
 * id leaves it unchanged.
 */
package app.home.callbacks

import app.db.entities.TransVEntity

class UpdateToVoiceHistoryCoroutine(
    private val viewModel: HomeViewModel,
    private val voiceItem: TransVEntity
) {
    suspend fun invokeSuspend() {
        val id = viewModel.repository.voiceHistoryDao.insert(voiceItem)
        if (id > 0) {
            voiceItem.id = id
        }
    }
}
