package app.home.callbacks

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
    val selectedLanguageDao: LangSDao,
    val multiDao: LanguageCDao,
    val favouriteDao: TranslationDao,
    val voiceHistoryDao: TransVDao,
    val multiHistoryDao: TransMulDao,
    private val translator: TranslatorRepository,
) {
    /** The text last sent to the translate page from the text screen. */
    var query: String = ""

    /** Translates text; a blocking network call, so callers run it off the main thread. */
    fun translate(sourceLang: String, targetLang: String, text: String): MResource<String> =
        translator.translate(sourceLang, targetLang, text)
}
