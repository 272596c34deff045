/*
 * Exercises the voice screen of DashboardUIActivity against a local translate page that
 * TranslatePageRule starts once for the class. Language pickers are driven through the language
 * fragment. Speech input is faked by answering the recogniser intent with an activity result.
 * Outcomes are read from the message list, from TransVDao rows in the global Koin context and from
 * the last TextToSpeech shadow. Polling with settle covers work that completes after a click
 * returns.
 */
package com.valretec.translator.ui.dashboard

import com.valretec.translator.ui.TranslatePageRule
import com.valretec.translator.ui.online
import com.valretec.translator.ui.settle
import com.valretec.translator.ui.dashboard
import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.TransVDao
import app.db.entities.TransVEntity
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The voice conversation: speech in (as the recogniser's activity result), translation, bubble, speech out. */
@RunWith(RobolectricTestRunner::class)
class VoiceTest {
    companion object {
        @ClassRule @JvmField val page = TranslatePageRule()
    }

    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    private fun voiceScreen(): DashboardUIActivity {
        online(true)
        val host = dashboard("voice")
        // Waits until the voice screen's views are inflated, since they can appear after setup
        // returns.
        settle { host.findViewById<TextView>(R.id.fromLanguageText) != null }
        return host
    }

    private fun pick(host: DashboardUIActivity, label: Int, language: String) {
        host.findViewById<TextView>(label)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.languageFragment }
        val list = host.findViewById<RecyclerView>(R.id.list)!!
        // Takes the last entry whose trimmed name matches, so a duplicate label lower in the list
        // wins. If nothing matches, the result is -1 and the holder lookup below fails.
        val position = (list.adapter as app.languages.LanguageAdapter).currentList.indexOfLast { it.name?.trim() == language }
        // Scrolling first makes a holder exist for a row far down the list.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // imageButton1 confirms the pick, and the poll waits for the return to the dashboard
        // screen.
        host.findViewById<android.view.View>(R.id.imageButton1)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_dashboard }
    }

    private fun speak(host: DashboardUIActivity, mic: Int, text: String) {
        host.findViewById<android.view.View>(mic)!!.performClick()
        // The mic must ask for a result with ACTION_RECOGNIZE_SPEECH. receiveResult then hands the
        // text back as the recogniser's only result.
        val asked = shadowOf(host).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(host).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(text)))
    }

    @Test
    fun aSpokenSentenceIsTranslatedStoredShownAndSpoken() {
        val host = voiceScreen()
        pick(host, R.id.fromLanguageText, "English")
        pick(host, R.id.toLanguageText, "Spanish")
        speak(host, R.id.fromMicButton, "good morning")
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Waits for both the bubble and the spoken output, because translation and speech both
        // finish after the result is delivered.
        settle { (list.adapter?.itemCount ?: 0) > 0 && ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { shadowOf(it).lastSpokenText } != null }
        // The LiveData from getAll is given an empty observer so it becomes active and can
        // deliver. settle { false } then runs the full 150 rounds.
        val stored = GlobalContext.get().get<TransVDao>().getAll().also { it.observeForever { } }
        settle { false }
        // single() also requires that exactly one row was stored for the one spoken sentence.
        assertEquals("bueno mañana", stored.value!!.single().translateTexts)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("bueno mañana", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
    }

    @Test
    fun anUnknownSourceIsIdentifiedThenTranslated() {
        val host = voiceScreen()
        // No language is picked; a full settle lets the screen's initial work finish before
        // speaking.
        settle { false }
        speak(host, R.id.fromMicButton, "good morning")
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)!!
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // The from label must now show the language identified from the spoken text.
        assertEquals("English", host.findViewById<TextView>(R.id.fromLanguageText)!!.text.trim())
        val stored = GlobalContext.get().get<TransVDao>().getAll().also { it.observeForever { } }
        settle { false }
        assertEquals("bueno mañana", stored.value!!.single().translateTexts)
    }

    @Test
    fun aBubbleIsDeletedAStaleSwipeIsIgnoredAndClearEmptiesTheList() {
        val host = voiceScreen()
        val dao = GlobalContext.get().get<TransVDao>()
        // Rows are inserted straight through the DAO, and the list must show them without any
        // speech.
        kotlinx.coroutines.runBlocking {
            dao.insert(TransVEntity(0, "English", "hello", "en", "Spanish", "es", "hola", true))
            dao.insert(TransVEntity(0, "English", "good night", "en", "Spanish", "es", "bueno noche", true))
        }
        val list = host.findViewById<RecyclerView>(R.id.recyclerView)!!
        settle { list.findViewHolderForAdapterPosition(1) != null }
        assertEquals(android.view.View.GONE, host.findViewById<android.view.View>(R.id.placeholderView)!!.visibility)
        // A holder created but never attached to the list, so it has no adapter position; its
        // swipe must be ignored. Had it removed a row, the delete below would leave no rows
        // instead of one.
        val stale = list.adapter!!.createViewHolder(list, list.adapter!!.getItemViewType(0))
        app.listeners.SwipeActionCallback(list.adapter as app.listeners.MessageAdapter, host).onSwiped(stale, androidx.recyclerview.widget.ItemTouchHelper.LEFT)
        // Deleting the bubble at position 0 leaves hola, so the later-inserted good night row is
        // the one listed first.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnDelete)!!.performClick()
        settle { list.adapter!!.itemCount == 1 }
        assertEquals("hola", (list.adapter as app.listeners.MessageAdapter).differ.currentList.single().translateTexts)
        // Clear must empty the list and bring back the placeholder that shows when there are no
        // rows.
        host.findViewById<android.view.View>(R.id.clearButton)!!.performClick()
        settle { list.adapter!!.itemCount == 0 && host.findViewById<android.view.View>(R.id.placeholderView)!!.visibility == android.view.View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(android.view.View.VISIBLE, host.findViewById<android.view.View>(R.id.placeholderView)!!.visibility)
    }
}
