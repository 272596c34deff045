/*
 * Covers the first-run language pick, the hub activity RemoteDashUIActivity, and how
 * DashboardUIActivity chooses its start screen from intent extras. Tests build activities with
 * Robolectric and click views. They then read the next started intent, the AlarmManager shadow,
 * LangSDao rows taken from the global Koin context, or the navigation controller's current
 * destination. The debounce clock is reset before each test, and preferences and Koin are torn
 * down after it.
 */
package com.valretec.translator.ui

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.LangSDao
import app.prefs.AppPreferences
import com.valretec.translator.R
import com.valretec.translator.ui.activities.ClickDebouncer
import com.valretec.translator.ui.activities.DashboardUIActivity
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** First run and hub: the language pick saves and opens the hub; the hub opens each screen. */
@RunWith(RobolectricTestRunner::class)
class HubTest {
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // ClickDebouncer keeps its last click time in a static field, which lives on across tests
        // in one process. Zeroing it means a click from an earlier test cannot count against this
        // test's first click.
        ClickDebouncer.lastClickTime = 0
    }

    @After
    fun tearDown() {
        AppPreferences.preferences = null
        stopKoin()
    }

    /**
     * Polls at most 100 rounds, fewer than the shared default of 150.
     */
    private fun settle(until: () -> Boolean) = com.valretec.translator.ui.settle(100, until)

    @Test
    fun pickingALanguageAndNextSavesItAndOpensTheHub() {
        val controller = Robolectric.buildActivity(LanguageSelectorActivity::class.java).setup()
        val activity = controller.get()
        val next = activity.findViewById<View>(R.id.imageButton1)!!
        next.performClick()
        // Before any language is chosen, Next starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        val list = activity.findViewById<RecyclerView>(R.id.list)!!
        // The list is measured and laid out by hand so that its view holders exist; without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Choosing the row at position 2 enables Next. The stored language is later compared with
        // selectedLanguage rather than with a fixed name.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(next.isEnabled)
        next.performClick()
        var opened: Intent? = null
        // The intent is captured inside the poll because reading nextStartedActivity removes it
        // from the shadow's queue.
        settle { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(RemoteDashUIActivity::class.java.name, opened!!.component!!.className)
        assertEquals("splash", opened!!.getStringExtra("from"))
        // The pick is expected as the row for screen false and source 1, with its language equal
        // to the chosen name.
        val rows = runBlocking { GlobalContext.get().get<LangSDao>().getByScreenAndSource(false, 1) }
        assertEquals(activity.selectedLanguage!!.name, rows!!.language)
    }

    @Test
    fun aHubButtonOpensItsScreenOnceAndTheReminderIsScheduled() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
        looper.idle()
        // Two quick clicks on btnVoice: the debouncer must let only the first one start the
        // dashboard, which the null check below confirms.
        hub.findViewById<View>(R.id.btnVoice)!!.performClick()
        hub.findViewById<View>(R.id.btnVoice)!!.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals(DashboardUIActivity::class.java.name, opened.component!!.className)
        assertEquals("voice", opened.getStringExtra("key"))
        assertNull(shadowOf(hub).nextStartedActivity)
        // With the permission granted, opening the hub leaves a repeating alarm scheduled every
        // two hours.
        val alarm = shadowOf(hub.getSystemService(AlarmManager::class.java)).nextScheduledAlarm!!
        assertEquals(AlarmManager.INTERVAL_HOUR * 2, alarm.interval)
    }

    @Test
    fun aKeyOfTheFeatureHostOpensItsScreenAndTheDefaultRowsAreStoredOnce() {
        val host = dashboard("dic")
        val dao = GlobalContext.get().get<LangSDao>()
        // Waits until both default rows, for screen false and screen true, have been written,
        // since they appear only after the dashboard opens.
        settle { runBlocking { dao.getByScreenAndSource(false, 1) } != null && runBlocking { dao.getByScreenAndSource(true, 1) } != null }
        assertEquals(R.id.navigation_dictionary, host.navController.currentDestination!!.id)
        dashboard("voice")
        // settle { false } never stops early, so it runs all 100 rounds and gives any write from
        // the second launch time to land before the code is checked.
        settle { false }
        assertEquals("es", runBlocking { dao.getByScreenAndSource(false, 1) }!!.code)
    }

    @Test
    fun backOnTheHubOpensTheExitSheetWhoseExitClosesTheApp() {
        val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
        // Back goes through the dispatcher; the hub answers it by showing the exit sheet rather
        // than finishing.
        hub.onBackPressedDispatcher.onBackPressed()
        looper.idle()
        val sheet = hub.supportFragmentManager.fragments.filterIsInstance<ui.bottomsheet.SheetDialog>().single()
        assertTrue(sheet.dialog!!.isShowing)
        // Exit on the sheet must finish the hub activity itself.
        sheet.requireView().findViewById<View>(R.id.btnExit)!!.performClick()
        assertTrue(hub.isFinishing)
    }

    @Test
    fun theMenuOpensSettingsWhoseBackReturnsToTheHub() {
        val hub = Robolectric.buildActivity(RemoteDashUIActivity::class.java).setup().get()
        hub.findViewById<View>(R.id.imMenu)!!.performClick()
        val opened = shadowOf(hub).nextStartedActivity
        assertEquals("settings", opened.getStringExtra("key"))
        // Launched with from set to remoteDash, back on settings starts the hub again and finishes
        // the dashboard, as checked below.
        assertEquals("remoteDash", opened.getStringExtra("from"))
        val host = Robolectric.buildActivity(DashboardUIActivity::class.java, opened).setup().get()
        assertEquals(R.id.settingsFragment, host.navController.currentDestination!!.id)
        host.onBackPressedDispatcher.onBackPressed()
        assertEquals(RemoteDashUIActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(host.isFinishing)
    }

    @Test
    fun aPathOpensTheImageScreenWithThatImage() {
        val app = RuntimeEnvironment.getApplication()
        // A path extra with no key makes the dashboard open imageFragment, and that URI is handed
        // to ImageFrag unchanged.
        val host = Robolectric.buildActivity(DashboardUIActivity::class.java,
            Intent(app, DashboardUIActivity::class.java).putExtra("path", "file:///sdcard/photo.jpg")).setup().get()
        assertEquals(R.id.imageFragment, host.navController.currentDestination!!.id)
        // ImageFrag is looked up among the children of the primary navigation fragment, which
        // hosts the navigation destinations.
        val image = host.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<com.valretec.translator.ui.notifications.ImageFrag>().single()
        assertEquals("file:///sdcard/photo.jpg", image.imageUri.toString())
    }
}
