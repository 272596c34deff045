/*
 * Drives the dashboard's text screen through Robolectric. Each test sets connectivity with online,
 * opens the host through textScreen, then clicks views and waits with settle for navigation or
 * text before it asserts. Results are read from three places: the navigation controller's current
 * destination, the latest toast, and the TranslationDao taken from Koin's global context. One
 * TranslatePageRule serves the whole class. tearDown runs after every test, so no preference
 * holder or Koin context carries over into the next launch.
 */
package com.valretec.translator.ui.home

import com.valretec.translator.ui.TranslatePageRule
import com.valretec.translator.ui.online
import com.valretec.translator.ui.settle
import com.valretec.translator.ui.dashboard
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.TextView
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import app.db.dao.TranslationDao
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
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Text translation: typed text goes through the translate page (its stand-in) to the translated screen. */
@RunWith(RobolectricTestRunner::class)
class TextTranslationTest {
    companion object {
        @ClassRule @JvmField val page = TranslatePageRule()
    }

    @After
    fun tearDown() {
        // Clearing the static holder means the next test's launch cannot reuse this test's
        // preferences object.
        AppPreferences.preferences = null
        // Ends the global Koin context, so the next test's dashboard does not meet one left over
        // from this one.
        stopKoin()
    }


    /**
     * Opens the dashboard at "start" and returns only once the target-language label shows text,
     * so every test begins with the labels filled in.
     */
    private fun textScreen(): DashboardUIActivity {
        val host = dashboard("start")
        settle { host.findViewById<TextView>(R.id.languageTwoDropDown)?.text?.isNotEmpty() == true }
        return host
    }

    @Test
    fun typedTextIsTranslatedIntoTheSavedTargetWithUnknownWordsMarked() {
        online(true)
        val host = textScreen()
        // "zorblat" is a word with no translation: the expected result "bueno mañana [zorblat]"
        // shows the known words translated one by one and the unknown one returned in brackets.
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good morning zorblat")
        host.findViewById<android.view.View>(R.id.translateButton)!!.performClick()
        // Waits for both conditions, because the translated fragment can be current before its
        // text field is filled.
        settle { host.navController.currentDestination?.id == R.id.translatedFragment &&
            host.findViewById<TextView>(R.id.editTextTranslation)?.text?.isNotEmpty() == true }
        assertEquals(R.id.translatedFragment, host.navController.currentDestination!!.id)
        assertEquals("bueno mañana [zorblat]", host.findViewById<TextView>(R.id.editTextTranslation)!!.text.toString())
    }

    @Test
    fun offlineTranslateSaysNoInternet() {
        online(false)
        val host = textScreen()
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("hello")
        host.findViewById<android.view.View>(R.id.translateButton)!!.performClick()
        // No settle runs before these checks, so the refusal toast and staying on home are
        // expected straight from the click.
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.navigation_home, host.navController.currentDestination!!.id)
    }

    @Test
    fun swapWithAnAutoSourceAndPasteWithAnEmptyClipboardAreRefused() {
        online(true)
        val host = textScreen()
        // On a fresh start the source side is automatic, which swap refuses with a toast.
        host.findViewById<android.view.View>(R.id.swapButton)!!.performClick()
        assertEquals("Select language first!", ShadowToast.getTextOfLatestToast())
        // Nothing was copied during this test, so paste finds the clipboard empty.
        host.findViewById<android.view.View>(R.id.pasteButton)!!.performClick()
        assertEquals("Nothing to paste.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTranslatedScreenSpeaksCopiesAndOpensItsActions() {
        online(true)
        val host = textScreen()
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good morning")
        host.findViewById<android.view.View>(R.id.translateButton)!!.performClick()
        settle { host.findViewById<TextView>(R.id.editTextTranslation)?.text?.isNotEmpty() == true }
        host.findViewById<android.view.View>(R.id.volumeIcon)!!.performClick()
        // ShadowTextToSpeech records the last text handed to the engine, so this checks that the
        // volume icon speaks the translation and not the input.
        assertEquals("bueno mañana", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        host.findViewById<android.view.View>(R.id.copyButton)!!.performClick()
        assertEquals("bueno mañana", host.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
        host.findViewById<android.view.View>(R.id.fullscreenButton)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.fullscreenFragment }
        // The fullscreen view shows the source text "good morning", not its translation.
        assertEquals("good morning", host.findViewById<TextView>(R.id.tvt)!!.text.toString())
        host.navController.popBackStack()
        // The translated screen's settings button turns up again once the pop has taken effect.
        settle { host.findViewById<android.view.View>(R.id.settingsButton) != null }
        host.findViewById<android.view.View>(R.id.languageTwoDropDown)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.languageFragment }
        // The label for the target side opens the picker with the "to" type argument.
        assertEquals("to", host.navController.currentBackStackEntry!!.arguments!!.getString("type"))
        host.navController.popBackStack()
        settle { host.findViewById<android.view.View>(R.id.settingsButton) != null }
        host.findViewById<android.view.View>(R.id.settingsButton)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, host.navController.currentDestination!!.id)
        host.navController.popBackStack()
        settle { host.findViewById<android.view.View>(R.id.backButton) != null }
        // Back from the translated screen leads to home.
        host.findViewById<android.view.View>(R.id.backButton)!!.performClick()
        settle { host.navController.currentDestination?.id == R.id.navigation_home }
        assertEquals(R.id.navigation_home, host.navController.currentDestination!!.id)
    }

    @Test
    fun theFavouriteToggleStoresTheTranslationAndTakesItBack() {
        online(true)
        val host = textScreen()
        host.findViewById<EditText>(R.id.editTextToTranslate)!!.setText("good morning")
        host.findViewById<android.view.View>(R.id.translateButton)!!.performClick()
        settle { host.findViewById<TextView>(R.id.editTextTranslation)?.text?.isNotEmpty() == true }
        // Returns to home, where the favourite button acts on the last translation.
        host.findViewById<android.view.View>(R.id.backButton)!!.performClick()
        settle { host.findViewById<android.view.View>(R.id.favouriteButton) != null }
        val dao = GlobalContext.get().get<TranslationDao>()
        // The DAO is suspending, so runBlocking waits for the lookup; it matches the exact source
        // text, the Spanish code and the translation.
        fun favourites() = runBlocking { dao.findByLanguages("", "good morning", "es", "bueno mañana") }
        host.findViewById<android.view.View>(R.id.favouriteButton)!!.performClick()
        // Storing happens off the click, so the test waits for the toast before it reads the
        // table.
        settle { ShadowToast.getTextOfLatestToast() == "Favourite" }
        assertEquals("Favourite", ShadowToast.getTextOfLatestToast())
        assertEquals("good morning", favourites()!!.sourceText)
        host.findViewById<android.view.View>(R.id.favouriteButton)!!.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "UnFavourite" }
        assertEquals("UnFavourite", ShadowToast.getTextOfLatestToast())
        // The second toggle deletes the row, so the same lookup returns null.
        assertEquals(null, favourites())
    }
}
