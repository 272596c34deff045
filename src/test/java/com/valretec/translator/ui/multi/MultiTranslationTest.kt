/*
 * Drives the multi-translation screen opened with dashboard("multi"). Instead of settle it pumps
 * the main looper by hand in fixed-count loops of shadowOf(Looper.getMainLooper()).idle(),
 * sleeping between passes so that background work can post its results back. The tests reach into
 * the MultiTranslationFrag held among the navigation host's child fragments for its view model,
 * its result adapter and its two speech engines. History is read from TransMulDao.getAll through a
 * LiveData that is kept observed.
 */
package com.valretec.translator.ui.multi

import com.valretec.translator.ui.dashboard
import com.valretec.translator.ui.TranslatePageRule
import com.valretec.translator.ui.online
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.db.dao.LanguageCDao
import app.db.entities.LanguageCEntity
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Multi translation: one text into every chosen language, one result row each, in the order chosen. */
@RunWith(RobolectricTestRunner::class)
class MultiTranslationTest {
    companion object {
        /**
         * A single class-wide rule, shared by every test here.
         */
        @ClassRule @JvmField val page = TranslatePageRule()
    }

    @After
    fun tearDown() {
        AppPreferences.preferences = null
        // Stops Koin after each test so the next launch starts without this test's context.
        stopKoin()
    }

    @Test
    fun oneTextIntoThreeLanguagesGivesThreeRowsInTheChosenOrderOneHistoryRowAndAFavouriteToggle() {
        online(true)
        val host = dashboard("multi")
        runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            // The rows are inserted on Dispatchers.IO while runBlocking waits. Their order
            // (Spanish, French, German) is the chosen order that the results must follow.
            GlobalContext.get().get<LanguageCDao>().insertAll(arrayListOf(
                LanguageCEntity(0, "Spanish", "Español", null, null, "es", "spa"),
                LanguageCEntity(0, "French", "Français", null, null, "fr", "fra"),
                LanguageCEntity(0, "German", "Deutsch", null, null, "de", "deu")))
        }
        // Fifty idle passes with short sleeps let the screen pick up the inserted set.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        // The primary navigation fragment hosts the screens as its children; single fails unless
        // exactly one multi screen is present.
        val frag = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MultiTranslationFrag>().single()
        // Sets English as the source straight on the view model, skipping the picker.
        frag.getViewModel().sourceLanguage.setValue(com.valretec.translator.dataclasses.LanguageInfo(1, "English", null, "en"))
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good night")
        host.findViewById<View>(R.id.translateButton)!!.performClick()
        // Pumps up to 200 times, sleeping only while fewer than three result rows are present.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((frag.translationAdapter?.languages?.size ?: 0) >= 3) return@repeat
            Thread.sleep(20)
        }
        // Each word is translated on its own, and the rows follow the set's order.
        assertEquals(listOf("bueno noche", "bon nuit", "gut nacht"), frag.translationAdapter!!.languages.map { it.langText })
        val history = GlobalContext.get().get<app.db.dao.TransMulDao>().getAll()
        // The empty forever-observer keeps the LiveData active, so its value tracks the table
        // between assertions.
        history.observeForever { }
        // Each read first pumps the looper, so writes posted since the last check are visible.
        fun rows() = run { repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }; history.value!! }
        assertEquals(1, rows().size)
        // The outputs are stored as one JSON array, in the set's order.
        assertEquals("[\"bueno noche\",\"bon nuit\",\"gut nacht\"]", rows().single().outputText)
        assertEquals(true, rows().single().canFavourite)
        // The set keeps its own codes, not the text screen's saved languages.
        assertEquals("en" to "spa,fra,deu", rows().single().let { it.sourceLangCode to it.targetLangCode })
        // The first click marks the row as a favourite, which clears canFavourite; the second
        // click restores it.
        host.findViewById<View>(R.id.favouriteButton)!!.performClick()
        assertEquals(false, rows().single().canFavourite)
        host.findViewById<View>(R.id.favouriteButton)!!.performClick()
        assertEquals(true, rows().single().canFavourite)
    }

    @Test
    fun theSpeakInputButtonSpeaksTheTextInTheSourceLanguageAndClosingReleasesTheEngines() {
        // Keeps the activity controller so that the test can later drive the lifecycle to destroy.
        val screen = com.valretec.translator.ui.dashboardScreen("multi")
        val host = screen.get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        val frag = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MultiTranslationFrag>().single()
        frag.getViewModel().sourceLanguage.setValue(com.valretec.translator.dataclasses.LanguageInfo(1, "English", null, "en"))
        // Declares English available to the shadow engine, so setting the source language on it is
        // accepted.
        org.robolectric.shadows.ShadowTextToSpeech.addLanguageAvailability(java.util.Locale("en"))
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("love world")
        host.findViewById<View>(R.id.micButton)!!.performClick()
        assertEquals("love world", shadowOf(frag.tts).lastSpokenText)
        assertEquals("en", shadowOf(frag.tts).currentLanguage.language)
        // Pausing, stopping and destroying the host must shut down both the main engine and the
        // secondary one.
        screen.pause().stop().destroy()
        assertEquals(true to true, shadowOf(frag.tts).isShutdown to shadowOf(frag.getSecondarySpeech()).isShutdown)
    }

    private fun pick(host: DashboardUIActivity, vararg languages: String) {
        val list = host.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)!!
        val adapter = list.adapter as app.languages.LanguageAdapter
        for (language in languages) {
            // indexOfLast takes the last row with a matching name and gives -1 when there is none.
            val position = adapter.currentList.indexOfLast { it.name?.trim() == language }
            list.scrollToPosition(position)
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); if (list.findViewHolderForAdapterPosition(position) != null) return@repeat }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        host.findViewById<View>(R.id.imageButton1)!!.performClick()
        // Gives the tick time to store the picks and return to the multi screen.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
    }

    @Test
    fun theSourceAndTargetsArePickedTranslateForcesThePickerWhenNoneAreStoredAndEditingDropsResults() {
        online(true)
        val host = dashboard("multi")
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        host.findViewById<View>(R.id.sourceLanguageText)!!.performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        // The source label opens the picker with "true_from".
        assertEquals("true_from", host.navController.currentBackStackEntry!!.arguments!!.getString("type"))
        pick(host, "English")
        assertEquals("English", host.findViewById<android.widget.TextView>(R.id.sourceLanguageText)!!.text.trim())
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good night")
        host.findViewById<View>(R.id.translateButton)!!.performClick()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        // With no targets stored, translate opens the target picker ("true_to") instead of
        // translating.
        assertEquals("true_to", host.navController.currentBackStackEntry!!.arguments!!.getString("type"))
        pick(host, "French", "German")
        // After the targets are picked, the host is back on the multi screen.
        assertEquals(R.id.navigation_multiTranslation, host.navController.currentDestination!!.id)
        val frag = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<MultiTranslationFrag>().single()
        host.findViewById<View>(R.id.translateButton)!!.performClick()
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if ((frag.translationAdapter?.languages?.size ?: 0) >= 2) return@repeat
            Thread.sleep(20)
        }
        assertEquals(listOf("bon nuit", "gut nacht"), frag.translationAdapter!!.languages.map { it.langText })
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good morning")
        shadowOf(Looper.getMainLooper()).idle()
        // A single idle pass is enough for an edit to clear the earlier results.
        assertEquals(0, frag.translationAdapter!!.languages.size)
    }
}
