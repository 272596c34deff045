/*
 * Drives FcmService through Robolectric's service setup and calls onMessageReceived directly with
 * hand-built Firebase RemoteMessage objects. It then reads the notifications that the shadow
 * NotificationManager recorded. One test sends a data-only message and a notification message and
 * checks the title, text, big text and tap target of each. The other checks that a denied
 * POST_NOTIFICATIONS permission leaves nothing posted.
 */
package com.valretec.translator.services

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FcmServiceTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun tearDown() {
        // Ends the global Koin context so that the next test's start does not fail as already
        // started.
        stopKoin()
    }

    @Test
    fun dataAndNotificationMessagesEachPostTheirNotification() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setupService runs onCreate, so the service is in the state the platform would give it
        // before delivering messages.
        val service = Robolectric.setupService(FcmService::class.java)
        // Data message: per the assertions below, title, short_desc, long_desc and app_url become
        // the notification title, text, big-text style and the URL the tap opens.
        service.onMessageReceived(RemoteMessage.Builder("app").setData(mapOf(
            "title" to "Word of the day", "short_desc" to "Learn a word", "long_desc" to "A longer text", "app_url" to "https://example.org/word")).build())
        // The second message is built from a raw bundle, so it carries a notification payload with
        // its title and body under the gcm.n keys instead of a data map.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Hello")
            putString("gcm.n.body", "A push")
        }))
        // The assertions take index 0 as the data message and index 1 as the notification message.
        assertEquals(2, posted.size)
        val data = posted[0].extras
        assertEquals("Word of the day", data.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Learn a word", data.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("A longer text", data.getCharSequence(NotificationCompat.EXTRA_BIG_TEXT).toString())
        // The tap target is the app_url, set as the intent's data and read without sending the
        // PendingIntent.
        assertEquals("https://example.org/word", shadowOf(posted[0].contentIntent).savedIntent.dataString)
        assertEquals("Hello", posted[1].extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("A push", posted[1].extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun nothingIsPostedWithoutTheNotificationPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Even a minimal data message with only title and short_desc must post nothing once the
        // permission is denied.
        Robolectric.setupService(FcmService::class.java).onMessageReceived(
            RemoteMessage.Builder("app").setData(mapOf("title" to "t", "short_desc" to "s")).build())
        assertTrue(posted.isEmpty())
    }
}
