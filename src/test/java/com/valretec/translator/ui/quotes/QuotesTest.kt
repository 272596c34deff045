/*
 * Robolectric tests build MoreQuotesActivity with an "index" extra, click its arrows, translate
 * and copy buttons, then check currentIndex, arrow visibility, the started intent and the
 * clipboard; one test builds QuotesActivity, lays out its list and checks the intent a row tap
 * starts.
 */
package com.valretec.translator.ui.quotes

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import app.prefs.AppPreferences
import com.valretec.translator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The quote pager: the arrows move one quote and hide at the ends; translate and copy take the quote. */
@RunWith(RobolectricTestRunner::class)
class QuotesTest {
    @After
    fun tearDown() {
        // Nulling the shared preferences holder and stopping Koin keep one test's state out of the
        // next.
        AppPreferences.preferences = null
        stopKoin()
    }

    /**
     * setup() runs the activity through to resume, so views and click listeners exist before the
     * test taps them.
     */
    private fun pager(index: Int) = Robolectric.buildActivity(MoreQuotesActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MoreQuotesActivity::class.java).putExtra("index", index)).setup().get()

    @Test
    fun nextTwiceFromTheFourthReachesTheLastWithNextHidden() {
        // With six quotes, index 3 plus two taps gives 5, the last index.
        val pager = pager(3)
        pager.findViewById<View>(R.id.imageNext)!!.performClick()
        pager.findViewById<View>(R.id.imageNext)!!.performClick()
        assertEquals(pager.quotes.size - 1, pager.currentIndex)
        assertEquals(View.INVISIBLE, pager.findViewById<View>(R.id.imageNext)!!.visibility)
        assertEquals(View.VISIBLE, pager.findViewById<View>(R.id.imageBack)!!.visibility)
    }

    @Test
    fun previousIsHiddenOnTheFirst() {
        assertEquals(View.INVISIBLE, pager(0).findViewById<View>(R.id.imageBack)!!.visibility)
    }

    @Test
    fun translateCarriesTheQuoteAndCopyPutsItOnTheClipboard() {
        val pager = pager(2)
        val quote = pager.quotes[2].quote
        pager.findViewById<View>(R.id.btnTranslate)!!.performClick()
        // Robolectric records the started intent instead of launching it, so its extras can be
        // read here.
        val opened = shadowOf(pager).nextStartedActivity
        assertEquals("start", opened.getStringExtra("key"))
        assertEquals(quote, opened.getStringExtra("text"))
        pager.findViewById<View>(R.id.btnCopy)!!.performClick()
        val clipboard = pager.getSystemService(ClipboardManager::class.java)
        assertEquals(quote, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun theListShowsTheSixQuotesAndATapOpensThePagerAtThatQuote() {
        val list = Robolectric.buildActivity(QuotesActivity::class.java).setup().get()
        val rows = list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)!!
        // Without a manual measure and layout no row is bound, so position 2 would have no view
        // holder.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 4000)
        assertEquals(6, rows.adapter!!.itemCount)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(MoreQuotesActivity::class.java.name, opened.component!!.className)
        // Default -1 makes a missing extra fail instead of passing as 0.
        assertEquals(2, opened.getIntExtra("index", -1))
    }
}
