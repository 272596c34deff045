/*
 * Starts a local DictionaryPageServer once for the class and points the app at it through the
 * translator.dictionary.url system property. It then opens the dashboard on its dic screen with
 * the network reported online. Each test types a word into textFieldWord, clicks btnSearch and
 * polls the main looper until the result shows. A known word produces HTML loaded into the dicText
 * web view; an unknown or empty word produces a toast.
 */
package com.valretec.translator.ui

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pages.DictionaryPageServer

/** Dictionary: a word's meaning from the dictionary page (its stand-in) shows in the web view. */
@RunWith(RobolectricTestRunner::class)
class DictionaryTest {
    companion object {
        private lateinit var page: DictionaryPageServer

        @BeforeClass
        @JvmStatic
        fun startPage() {
            page = DictionaryPageServer.start()
            // Set before any activity starts, so that every lookup the tests make goes to this
            // local page.
            System.setProperty("translator.dictionary.url", page.url())
        }

        @AfterClass
        @JvmStatic
        fun stopPage() = page.stop()
    }

    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    private fun dictionary(): DashboardUIActivity {
        online(true)
        return dashboard("dic")
    }

    private fun search(host: DashboardUIActivity, word: String) {
        host.findViewById<EditText>(R.id.textFieldWord)!!.setText(word)
        host.findViewById<View>(R.id.btnSearch)!!.performClick()
    }

    @Test
    fun aKnownWordShowsItsHeadwordAndDefinitions() {
        val host = dictionary()
        search(host, "apple")
        val web = host.findViewById<WebView>(R.id.dicText)!!
        // Polls until loadDataWithBaseURL has received markup containing hword, because the result
        // arrives after the click returns.
        settle { shadowOf(web).lastLoadDataWithBaseURL?.data?.contains("hword") == true }
        val shown = shadowOf(web).lastLoadDataWithBaseURL.data
        assertTrue(shown.contains("<b class=\"hword\">apple</b>"))
        assertTrue(shown.contains("the round fruit of a tree"))
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.lytMeaning)!!.visibility)
        // A hand-made request for an outside link. shouldOverrideUrlLoading returning true means
        // the client handles the link itself instead of loading it in the web view.
        val link = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://example.org/apple")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
    }

    @Test
    fun anUnknownWordIsInvalidAndAnEmptyOneIsNoWord() {
        val host = dictionary()
        search(host, "qwzx")
        // An unknown word is only reported once the lookup completes, hence the polling. The empty
        // search is checked straight away, with no wait.
        settle { ShadowToast.getTextOfLatestToast() == "Invalid word!" }
        assertEquals("Invalid word!", ShadowToast.getTextOfLatestToast())
        search(host, "")
        assertEquals("No Word!", ShadowToast.getTextOfLatestToast())
    }
}
