package app.home.callbacks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.db.dao.LangSDao
import app.db.dao.LanguageCDao
import app.db.dao.TransMulDao
import app.db.dao.TransVDao
import app.db.dao.TranslationDao
import app.translator.ui.TranslatorRepository
import com.valretec.translator.dataclasses.MResource

/**
 * What the shared view model reads and writes: the app's tables and the translation page.
 */
class HomeRepository(
    private val context: Context,
    val selectedLanguageDao: LangSDao,
    val multiDao: LanguageCDao,
    val favouriteDao: TranslationDao,
    val voiceHistoryDao: TransVDao,
    val multiHistoryDao: TransMulDao,
    private val translator: TranslatorRepository,
) {
    /** The text last sent to the translate page from the text screen. */
    var query: String = ""

    /** A translation request waiting to be sent again, if any. */
    @JvmField var pending: Any? = null

    /** Translates text; a blocking network call, so callers run it off the main thread. */
    fun translate(sourceLang: String, targetLang: String, text: String): MResource<String> =
        translator.translate(sourceLang, targetLang, text)

    /**
     * One translation through WorkManager (TranslationWorker); the work's output data holds
     * "translatedText" once it has succeeded.
     */
    fun translate(query: Data): LiveData<WorkInfo?> {
        val work = OneTimeWorkRequestBuilder<TranslationWorker>().setInputData(query).build()
        val workManager = WorkManager.getInstance(context)
        workManager.enqueue(work)
        return workManager.getWorkInfoByIdLiveData(work.id)
    }
}
