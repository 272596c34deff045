/*
 * Drives the language picker as the text screen opens it. pick taps a label, finds the row whose
 * trimmed name matches, scrolls it into view, taps it and confirms with imageButton1, then waits
 * until home shows that name on the same label. Saved picks are read back through LangSDao from
 * Koin: as the assertions pair them, getByScreenAndSource(false, 1) holds the target side and
 * getByScreenAndSource(true, 1) holds the source side. Teardown clears the static preferences and
 * stops Koin after each test.
 */
package com.valretec.translator.ui.language

import com.valretec.translator.ui.settle
import com.valretec.translator.ui.dashboard
import com.valretec.translator.ui.TranslatePageRule
import com.valretec.translator.ui.online
import android.widget.EditText
import org.junit.ClassRule
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.LangSDao
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The language picker as the text screen opens it: a tap and the tick save the pick, the labels show it; swap exchanges the saved sides and the next translation follows it. */
@RunWith(RobolectricTestRunner::class)
class LanguagePickerTest {
    companion object {
        @ClassRule @JvmField val page = TranslatePageRule()
    }

    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    private fun pick(host: DashboardUIActivity, label: Int, language: String) {
        host.findViewById<TextView>(label)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.languageFragment }
        val list = host.findViewById<RecyclerView>(R.id.list)!!
        // first throws if no row matches. A language can be listed more than once, as in a recent
        // row and in the full list, and first takes the earliest of these.
        val position = (0 until list.adapter!!.itemCount).first {
            (list.adapter as app.languages.LanguageAdapter).currentList[it].name?.trim() == language
        }
        list.scrollToPosition(position)
        // RecyclerView binds holders only for rows on screen, so the test waits until the
        // scrolled-to row has one before tapping it.
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The tick is what saves the pick and returns to home.
        host.findViewById<android.view.View>(R.id.imageButton1)!!.performClick()
        // Waits until both hold, since home can show before the label picks up the new name.
        settle { host.navController.currentDestination?.id == R.id.navigation_home &&
            host.findViewById<TextView>(label)?.text?.trim() == language }
    }

    @Test
    fun thePickerShowsTheSavedTargetSelectedInItsRecentRowAndTheList() {
        val host = dashboard("start")
        val dao = GlobalContext.get().get<LangSDao>()
        // Waits for the stored target row as well as the label, because a first start writes its
        // default rows off the main thread.
        settle { host.findViewById<TextView>(R.id.languageTwoDropDown)?.text?.isNotEmpty() == true &&
            runBlocking { dao.getByScreenAndSource(false, 1) } != null }
        host.findViewById<TextView>(R.id.languageTwoDropDown)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.languageFragment }
        val rows = (host.findViewById<RecyclerView>(R.id.list)!!.adapter as app.languages.LanguageAdapter).currentList
        // Spanish, the default target, appears twice (recent row and full list), and both rows
        // must be marked selected.
        assertEquals(listOf(true, true), rows.filter { it.name?.trim() == "Spanish" }.map { it.selected })
    }

    @Test
    fun aPickOnEachSideIsSavedAndShownAndSwapExchangesThemForTheNextTranslation() {
        online(true)
        val host = dashboard("start")
        val dao = GlobalContext.get().get<LangSDao>()
        // A first start stores the default rows off the main thread; a pick is made once they stand.
        settle { host.findViewById<TextView>(R.id.languageTwoDropDown)?.text?.isNotEmpty() == true &&
            runBlocking { dao.getByScreenAndSource(false, 1) } != null && runBlocking { dao.getByScreenAndSource(true, 1) } != null }
        // Target first, then source; each pick waits for its label before returning.
        pick(host, R.id.languageTwoDropDown, "Italian")
        assertEquals("Italian", host.findViewById<TextView>(R.id.languageTwoDropDown)!!.text.trim())
        pick(host, R.id.languageOneDropDown, "German")
        assertEquals("German", host.findViewById<TextView>(R.id.languageOneDropDown)!!.text.trim())
        assertEquals("Italian", runBlocking { dao.getByScreenAndSource(false, 1) }!!.language?.trim())
        assertEquals("German", runBlocking { dao.getByScreenAndSource(true, 1) }!!.language?.trim())
        host.findViewById<android.view.View>(R.id.swapButton)!!.performClick()
        // The labels change first; the stored rows follow, checked below.
        settle { host.findViewById<TextView>(R.id.languageOneDropDown)!!.text.trim() == "Italian" }
        assertEquals("German", host.findViewById<TextView>(R.id.languageTwoDropDown)!!.text.trim())
        // Swap writes the two rows one after the other.
        settle { runBlocking { dao.getByScreenAndSource(true, 1) }?.language?.trim() == "Italian" &&
            runBlocking { dao.getByScreenAndSource(false, 1) }?.language?.trim() == "German" }
        assertEquals("Italian", runBlocking { dao.getByScreenAndSource(true, 1) }!!.language?.trim())
        assertEquals("German", runBlocking { dao.getByScreenAndSource(false, 1) }!!.language?.trim())
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("grazie")
        host.findViewById<android.view.View>(R.id.translateButton)!!.performClick()
        settle { host.findViewById<TextView>(R.id.editTextTranslation)?.text?.isNotEmpty() == true }
        // "grazie" becoming "danke" shows the next translation runs Italian to German, the swapped
        // pair.
        assertEquals("danke", host.findViewById<TextView>(R.id.editTextTranslation)!!.text.toString())
        // The translated screen's swap shows the swapped sides there.
        host.findViewById<android.view.View>(R.id.swapButton)!!.performClick()
        settle { host.findViewById<TextView>(R.id.languageOneDropDown)!!.text.trim() == "German" &&
            host.findViewById<TextView>(R.id.languageTwoDropDown)!!.text.trim() == "Italian" }
        assertEquals("Italian", host.findViewById<TextView>(R.id.languageTwoDropDown)!!.text.trim())
    }
}
