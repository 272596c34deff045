package app.home.callbacks

import kotlinx.coroutines.Dispatchers
import com.valretec.translator.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.withContext

internal suspend fun insertMultiLangTask(vm: HomeViewModel, simplifiedLanguages: List<SimplifiedLanguage>) {
    // The inserts run on Dispatchers.IO rather than the caller's context.
    withContext(Dispatchers.IO) {
        insertLanguagesTask(vm, simplifiedLanguages)
    }
}
