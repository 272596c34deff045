/*
 * Opens DashboardUIActivity on various start keys and writes favourite rows straight through DAOs
 * from the global Koin context. It then drives the bottom navigation, the rv list and the
 * navigation controller to check what each screen shows. Both single translations from
 * TranslationDao and multi-language sets from TransMulDao are listed, and tapping either returns
 * to home with its input in editTextToTranslate. Each check follows polling with settle.
 */
package com.valretec.translator.ui.favorite

import com.valretec.translator.ui.settle
import com.valretec.translator.ui.dashboard
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.TranslationDao
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.persistance.db.entity.TransSEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Favourites, full-screen text and the settings rows. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    private fun barOpens(host: com.valretec.translator.ui.activities.DashboardUIActivity, item: Int) {
        // Setting selectedItemId acts like a tap on that bar item, which moves navigation to its
        // destination.
        host.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.nav_view)!!.selectedItemId = item
    }

    /** Stores an English-to-Spanish favourite and opens the favourites list from the bar, its first row laid out. */
    private fun favouritesWith(text: String, translation: String): com.valretec.translator.ui.activities.DashboardUIActivity {
        val host = dashboard("start")
        // The row is inserted on the start screen before the favourites open, so the list has it
        // when it loads.
        runBlocking {
            // Source fields are English with code en, target fields Spanish with code es, matching
            // the English-Spanish pair label.
            GlobalContext.get().get<TranslationDao>().insert(TransSEntity(0, "English-Spanish", "English", "English", text,
                null, null, "en", "en", "Spanish", "Spanish", translation, null, null, "es", "es", true))
        }
        barOpens(host, R.id.favouriteFragment)
        return host.also { firstRowLaidOut(it) }
    }

    /** Waits until the favourites list has laid out its first row. */
    private fun firstRowLaidOut(host: com.valretec.translator.ui.activities.DashboardUIActivity) = settle {
        val rows = host.findViewById<RecyclerView>(R.id.rv)
        // Measured and laid out by hand on every poll, because nothing else lays the list out
        // here; a holder exists only after layout.
        rows?.measure(0, 0)
        rows?.layout(0, 0, 1080, 1920)
        rows?.findViewHolderForAdapterPosition(0) != null
    }

    @Test
    fun aStoredFavouriteIsListedAndOpensHomeWithItsText() {
        val host = favouritesWith("good morning", "buenos días")
        val row = host.findViewById<RecyclerView>(R.id.rv)!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("good morning", row.findViewById<TextView>(R.id.txtFirst)!!.text.toString())
        // Exactly one row, the one inserted above.
        assertEquals(1, host.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
        row.performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_home }
        assertEquals(R.id.navigation_home, host.navController.currentDestination!!.id)
        // The text is filled in after navigation completes, so a full settle of 150 rounds runs
        // before it is checked.
        settle { false }
        assertEquals("good morning", host.findViewById<TextView>(R.id.editTextToTranslate)!!.text.toString())
        // Back on home, the bar opens the favourites again.
        barOpens(host, R.id.favouriteFragment)
        settle { host.navController.currentDestination?.id == R.id.favouriteFragment }
        assertEquals(R.id.favouriteFragment, host.navController.currentDestination!!.id)
    }

    @Test
    fun aFavouriteMultiSetTappedInTheFavouritesOpensTheTextScreenWithItsInput() {
        val host = dashboard("fav")
        runBlocking {
            // outputText and languageTag are JSON arrays with one entry per target language, in
            // the same order as targetLanguage and targetLangCode.
            GlobalContext.get().get<app.db.dao.TransMulDao>().insert(com.valretec.translator.persistance.db.entity.TransMulEntity(
                inputText = "love world", outputText = "[\"amor mundo\",\"amour monde\",\"liebe welt\"]", sourceLanguage = "English",
                targetLanguage = "Spanish, French, German",
                languageTag = "[{\"nameEN\":\"Spanish\"},{\"nameEN\":\"French\"},{\"nameEN\":\"German\"}]", sourceLangCode = "en", targetLangCode = "spa,fra,deu", canFavourite = false))
        }
        firstRowLaidOut(host)
        host.findViewById<RecyclerView>(R.id.rv)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        settle { host.findViewById<TextView>(R.id.editTextToTranslate)?.text?.toString() == "love world" }
        assertEquals("love world", host.findViewById<TextView>(R.id.editTextToTranslate)!!.text.toString())
        // Home is the only screen left, as after a single favourite.
        assertEquals(null, host.navController.previousBackStackEntry)
    }

    @Test
    fun fullScreenShowsItsTextsAndCopiesTheTranslation() {
        val host = dashboard("start")
        // Navigates straight to the full-screen fragment with arguments; per the assertions, text2
        // fills txtTo and text3 fills tvt, while text is left empty.
        host.navController.navigate(R.id.fullscreenFragment, bundleOf("text" to "", "text2" to "hola", "text3" to "hello"))
        settle { host.findViewById<TextView>(R.id.txtTo) != null }
        assertEquals("hola", host.findViewById<TextView>(R.id.txtTo)!!.text.toString())
        assertEquals("hello", host.findViewById<TextView>(R.id.tvt)!!.text.toString())
        // imgcopy must put the translation, not the source text, on the clipboard.
        host.findViewById<View>(R.id.imgcopy)!!.performClick()
        assertEquals("hola", host.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theShareRowSendsTheStoreLink() {
        val host = dashboard("settings")
        // The share row's intent is started wrapped in another intent, so the sent intent is read
        // from its EXTRA_INTENT.
        host.findViewById<View>(R.id.constraintLayout6)!!.performClick()
        val chooser = shadowOf(host).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must contain a store link built from this app's own package name.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("play.google.com/store/apps/details?id=" + host.packageName))
    }

    @Test
    fun unFavouriteRemovesItFromTheList() {
        val host = favouritesWith("thank you", "gracias")
        host.findViewById<RecyclerView>(R.id.rv)!!.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.btnUnfavourite)!!.performClick()
        // The count reaching zero shows that the list was refreshed once the favourite was
        // removed.
        settle { host.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount == 0 }
        assertEquals(0, host.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount)
    }
}
