/*
 * Fires the AlaramBR receiver directly in Robolectric and checks what the shadow
 * NotificationManager recorded. Each test first grants or denies POST_NOTIFICATIONS and then calls
 * onReceive. The posted notification is compared with the line of res/raw/data whose index the
 * receiver saved under lastRandom in the default shared preferences. Because of this, the tests
 * follow whichever word was picked rather than a fixed one.
 */
package com.valretec.translator.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.valretec.translator.R
import app.prefs.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The two-hourly reminder: a word of res/raw/data with its meaning, posted when allowed. */
@RunWith(RobolectricTestRunner::class)
class AlaramBRTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    @After
    fun tearDown() {
        // Resets the shared AppPreferences holder between tests, and stopKoin ends the global Koin
        // context so that a later start does not fail as already started.
        AppPreferences.preferences = null
        stopKoin()
    }

    /**
     * Calls onReceive synchronously with an explicit intent, the way the alarm would deliver it;
     * nothing goes through the system broadcast path.
     */
    private fun fire() = AlaramBR().onReceive(app, Intent(app, AlaramBR::class.java))

    @Test
    fun anAlarmPostsTheStoredPickWithItsWordAndMeaningAndItsTapOpensTheTextScreenWithTheWord() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fire()
        val posted = shadowOf(manager).allNotifications
        assertEquals(1, posted.size)
        assertEquals("translator", posted[0].channelId)
        // Reads back the index the receiver saved. The default of -1 would mean nothing was
        // stored, and the readLines lookup below would then throw.
        val pick = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getInt("lastRandom", -1)
        // Each line of the raw file is split on commas: field 0 is the word and field 1 its
        // meaning, matched against the title and message extras.
        val line = app.resources.openRawResource(R.raw.data).bufferedReader().readLines()[pick].split(",")
        // savedIntent is the Intent wrapped by the content PendingIntent, read through the shadow
        // without sending it.
        val opens = shadowOf(posted[0].contentIntent).savedIntent
        assertEquals(line[0], opens.getStringExtra("title"))
        assertEquals(line[1], opens.getStringExtra("message"))
        assertTrue(opens.component!!.className.endsWith("DashboardUIActivity"))
        // Launches the dashboard with that same intent and polls until the text field shows the
        // word, since it may be filled after setup returns.
        val host = org.robolectric.Robolectric.buildActivity(com.valretec.translator.ui.activities.DashboardUIActivity::class.java, opens).setup().get()
        com.valretec.translator.ui.settle { host.findViewById<android.widget.TextView>(R.id.editTextToTranslate)?.text?.toString() == line[0] }
        assertEquals(line[0], host.findViewById<android.widget.TextView>(R.id.editTextToTranslate)!!.text.toString())
    }

    @Test
    fun aLaterAlarmsActionOpensItsOwnWordNotAnEarlierOne() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fire()
        // Two firings leave only the second pick in lastRandom, and the loop requires every posted
        // notification's first action to carry that word.
        fire()
        val pick = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).getInt("lastRandom", -1)
        val word = app.resources.openRawResource(R.raw.data).bufferedReader().readLines()[pick].split(",")[0]
        for (posted in shadowOf(manager).allNotifications) {
            assertEquals(word, shadowOf(posted.actions[0].actionIntent).savedIntent.getStringExtra("title"))
        }
    }

    @Test
    fun withoutThePermissionNothingIsPosted() {
        // With the permission denied, onReceive must post nothing at all.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        fire()
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
