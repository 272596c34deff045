package app.home.callbacks

import app.db.entities.TransVEntity
import kotlinx.coroutines.withContext

internal suspend fun setVoiceItemTask(voice: TransVEntity?, vm: HomeViewModel) {
    // A null voice does nothing; otherwise the update runs on jd.h0_2.b.
    voice?.let {
        withContext(jd.h0_2.b) {
            UpdateToVoiceHistoryCoroutine(vm, it).invokeSuspend()
        }
    }
}
