/*
 * Starts the splash MainUIActivity and polls the main looper until it starts another activity,
 * then compares that activity's class name in each case. The is_first_time flag in the default
 * shared preferences decides between the language pick and the hub. The network state set through
 * online decides only whether the No Internet toast appears, not where the splash goes.
 */
package com.valretec.translator.ui

import android.content.Context
import android.os.Looper
import app.prefs.AppPreferences
import com.valretec.translator.ui.activities.MainUIActivity
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start: the splash goes on to the language pick on a first run and to the hub after it. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    /** Runs the splash until it opens its next screen and gives that screen's class name. */
    private fun nextScreenOfSplash(): String? {
        val splash = Robolectric.buildActivity(MainUIActivity::class.java).setup().get()
        // Up to 50 rounds with 20 ms sleeps, about a second of real time; null means nothing was
        // started within that time.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it.component?.className }
            Thread.sleep(20)
        }
        return null
    }

    @Test
    fun firstRunGoesToTheLanguagePick() {
        online(true)
        assertEquals(LanguageSelectorActivity::class.java.name, nextScreenOfSplash())
    }

    @Test
    fun laterRunGoesToTheHub() {
        online(true)
        val app = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the flag is in place before the splash reads it.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putBoolean("is_first_time", false).commit()
        assertEquals(RemoteDashUIActivity::class.java.name, nextScreenOfSplash())
    }

    @Test
    fun offlineSaysSoAndStillGoesOn() {
        online(false)
        assertEquals(LanguageSelectorActivity::class.java.name, nextScreenOfSplash())
        // Offline, the toast is shown and the first-run path still leads on to the language pick.
        assertEquals("No Internet!", ShadowToast.getTextOfLatestToast())
    }
}
