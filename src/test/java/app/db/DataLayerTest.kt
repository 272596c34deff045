/*
 * Runs the app's Room DAOs and two home-screen coroutines against the database that the Koin
 * container hands out, on Robolectric's SQLite. Each test pulls its DAOs or view model from the
 * global Koin context and writes rows. It reads them back either directly or through LiveData,
 * which await drives by idling the main looper until a predicate holds. tearDown closes the
 * database and stops Koin after every test, so no container or open database carries over into the
 * next one.
 */
package app.db

import android.os.Looper
import androidx.lifecycle.LiveData
import app.db.dao.LangSDao
import app.db.dao.LanguageCDao
import app.db.dao.TransMulDao
import app.db.dao.TransVDao
import app.db.dao.TranslationDao
import app.db.entities.LanguageCEntity
import app.db.entities.TransVEntity
import app.entities.LangSEntity
import app.home.callbacks.HomeViewModel
import app.home.callbacks.MultiFavouriteCoroutine
import app.home.callbacks.UpdateToSelectedLanguageCoroutine
import com.valretec.translator.persistance.db.entity.TransMulEntity
import com.valretec.translator.persistance.db.entity.TransSEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's own database, as the App's Koin start hands it out, on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Resolves a dependency by its reified type from whatever Koin container is currently started;
     * the lookup fails if none is.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Polls for up to five seconds. The empty observeForever makes the LiveData active so its
     * query runs, and each pass idles the main looper so posted values land. It returns whatever
     * value is current at the end, so a timeout shows up as a failed assertion or a null rather
     * than an exception. The default predicate waits for the first non-null value.
     */
    private fun <T> LiveData<T>.await(accept: (T?) -> Boolean = { it != null }): T? {
        observeForever { }
        val end = System.currentTimeMillis() + 5000
        while (!accept(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value
    }

    @After
    fun tearDown() {
        koin<AppDatabase>().close()
        stopKoin()
    }

    @Test
    fun selectedLanguagesAreKeptOnePerScreenAndSide() = runBlocking {
        val dao = koin<LangSDao>()
        val id = dao.insert(LangSEntity(language = "English", code = "en", isAuto = false, isSrc = true))
        // A screen-2 source row sits beside the default-screen one, so the lookups below show that
        // rows are kept apart by screen.
        dao.insert(LangSEntity(language = "Voice", code = "fr", isAuto = false, isSrc = true, screen = 2))
        assertEquals("English", dao.getByScreenAndSource(true, 1)?.language)
        // insertOrUpdate on the same screen and side replaces English with German in place and
        // returns the existing row id instead of adding a row.
        assertEquals(id.toInt(), dao.insertOrUpdate(LangSEntity(language = "German", code = "de", isAuto = false, isSrc = true)))
        dao.insertOrUpdate(LangSEntity(language = "Spanish", code = "es", isAuto = false, isSrc = false))
        // Three rows exist but the screen list settles at two, so the screen-2 row is left out.
        // The target Spanish comes before the source German.
        val screen = dao.getScreenLanguages().await { it?.size == 2 }!!
        assertEquals(listOf("Spanish", "German"), screen.map { it.language })
        assertEquals("de", dao.getSourceLanguage().await()?.code)
        assertEquals("es", dao.getNonSourceLanguage().await()?.code)
        assertEquals("fr", dao.getByScreenAndSource(true, 2)?.code)
    }

    @Test
    fun voiceHistoryIsNewestFirstAndUpserts() = runBlocking {
        val dao = koin<TransVDao>()
        val first = TransVEntity(sourceLanguage = "English", sourceText = "hello", srcIso3Code = "en", targetLanguages = "French",
            tarIso3Code = "fr", translateTexts = "bonjour", firstSpeaker = true)
        // insert returns the new row id, which is written back so that later copies and lookups
        // point at the stored row.
        first.id = dao.insert(first)
        val second = first.copy(id = 0, sourceText = "thanks", translateTexts = "merci")
        // The copy with id 0 goes in as a new row, and upsert returns that row's id.
        assertEquals(2, dao.upsert(second))
        assertEquals(1, dao.update(first.copy(translateTexts = "salut")))
        assertEquals("salut", dao.findById(first.id)?.translateTexts)
        // second still has id 0, yet this upsert returns 2 and the list stays at two rows, so the
        // upsert found the earlier row without using the id.
        assertEquals(2, dao.upsert(second.copy(speaking = true)))
        val all = dao.getAll().await { it?.size == 2 }!!
        // The row written last comes first and carries the speaking flag from the second upsert.
        assertEquals(listOf("thanks", "hello"), all.map { it.sourceText })
        assertEquals(true, all[0].speaking)
        dao.deleteById(first.id)
        assertNull(dao.findById(first.id))
        dao.deleteAll()
        assertNull(dao.findById(second.id))
    }

    @Test
    fun favouritesListOnlyFavouriteTranslations() = runBlocking {
        val dao = koin<TranslationDao>()
        // Builds a translation row from positional arguments; only the source text, its "-fr"
        // output and the favourite flag vary.
        fun row(text: String, favourite: Boolean) = TransSEntity(0, "en-fr", "English", "en", text, "US", "us", "eng", "en",
            "French", "fr", "$text-fr", "France", "fr", "fra", "fr", favourite)
        val favourite = row("hello", true)
        favourite.id = dao.insert(favourite)
        val plain = row("bye", false)
        plain.id = dao.insert(plain)
        // Only favourites are listed, so "bye" stays out until its flag is updated below.
        assertEquals(listOf("hello"), dao.getAllFlow().await { it?.size == 1 }!!.map { it.sourceText })
        assertEquals(favourite.id, dao.findByLanguages("eng", "hello", "fra", "hello-fr")?.id)
        // The non-favourite row is not found even though its codes and texts match the arguments.
        assertNull(dao.findByLanguages("eng", "bye", "fra", "bye-fr"))
        assertEquals(1, dao.update(plain.copy(favouriteStatus = true)))
        assertEquals(2, dao.getAllFlow().await { it?.size == 2 }!!.size)
        dao.deleteById(favourite.id)
        assertNull(dao.findById(favourite.id))
        assertEquals("bye", dao.findById(plain.id)?.sourceText)
    }

    @Test
    fun multiLanguagesAndHistoryAreStored() = runBlocking {
        val languages = koin<LanguageCDao>()
        // insertAll runs inside withContext(Dispatchers.IO), off the test thread, and returns one
        // id per inserted row.
        val ids = withContext(Dispatchers.IO) { languages.insertAll(arrayListOf(LanguageCEntity(englishLangName = "French", localLangName = "Français", langCountry = "France",
            countryCode = "FR", langBcp47Code = "fr", lanIso3Code = "fra"), LanguageCEntity(englishLangName = "German", localLangName = "Deutsch",
            langCountry = null, countryCode = null, langBcp47Code = "de", lanIso3Code = "deu"))) }
        assertEquals(2, ids.size)
        // Inserting with the first row's id replaces that row, changing its code to fr-FR, while
        // the list keeps two rows in the same order.
        languages.insert(LanguageCEntity(ids[0], "French", "Français", "France", "FR", "fr-FR", "fra"))
        assertEquals(listOf("fr-FR", "de"), languages.getAllLanguages().await { it?.size == 2 && it[0].langBcp47Code == "fr-FR" }!!.map { it.langBcp47Code })
        languages.deleteAll()
        assertEquals(0, languages.getAllLanguages().await { it?.isEmpty() == true }!!.size)

        val history = koin<TransMulDao>()
        val entry = TransMulEntity(inputText = "hello", outputText = "[\"bonjour\"]", sourceLanguage = "English", targetLanguage = "French",
            languageTag = "[]", sourceLangCode = "en", targetLangCode = "fr", canFavourite = true)
        entry.id = history.insert(entry)
        // Flipping canFavourite and inserting the same entry again returns the same id, so this
        // insert replaces on id instead of adding a second history row.
        entry.canFavourite = false
        assertEquals(entry.id, history.insert(entry))
        val stored = history.getAll().await { it?.firstOrNull()?.canFavourite == false }!!
        assertEquals(listOf(entry), stored)
    }

    @Test
    fun storedRowsGetTheirIdsBackAndAMultiSetFavouriteFlipsInPlace() = runBlocking {
        val viewModel = koin<HomeViewModel>()
        val first = LangSEntity(language = "English", code = "en", isAuto = false, isSrc = true)
        // The coroutine is run directly through invokeSuspend; afterwards the entity passed in
        // carries id 1, which shows the coroutine writes the stored id back into that object.
        UpdateToSelectedLanguageCoroutine(viewModel, first).invokeSuspend()
        assertEquals(1L, first.id)

        viewModel.setInputText("hello")
        viewModel.outputText.postValue("[\"bonjour\"]")
        viewModel.sourceLangCode = "en"
        viewModel.targetCode = "fr"
        // Idling the main looper lets the posted output value land before the coroutine reads it.
        shadowOf(Looper.getMainLooper()).idle()
        // With null, the coroutine stores a new history entry that is not yet a favourite and
        // publishes it in multiHistoryEntry.
        MultiFavouriteCoroutine(viewModel, null).invokeSuspend()
        val stored = viewModel.multiHistoryEntry.await { it?.id == 1L }!!
        assertEquals(false, stored.canFavourite)
        assertEquals("hello", stored.inputText)
        // Passing the stored entry back flips its canFavourite to true on the same row: the table
        // still holds only id 1.
        MultiFavouriteCoroutine(viewModel, stored).invokeSuspend()
        val rows = koin<TransMulDao>().getAll().await { it?.singleOrNull()?.canFavourite == true }!!
        assertEquals(listOf(1L), rows.map { it.id })
    }
}
