package app.home.callbacks

import com.valretec.translator.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.withContext

internal suspend fun insertMultiLangTask(vm: HomeViewModel, simplifiedLanguages: List<SimplifiedLanguage>) {
    // The inserts run on jd.h0_2.b rather than the caller's context.
    withContext(jd.h0_2.b) {
        insertLanguagesTask(vm, simplifiedLanguages)
    }
}
