package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import app.db.entities.TransVEntity
import kotlinx.coroutines.withContext

internal suspend fun setVoiceItemTask(voice: TransVEntity?, vm: HomeViewModel) {
    // A null voice does nothing; otherwise the update runs on Dispatchers.IO.
    voice?.let {
        withContext(Dispatchers.IO) {
            UpdateToVoiceHistoryCoroutine(vm, it).invokeSuspend()
        }
    }
}
