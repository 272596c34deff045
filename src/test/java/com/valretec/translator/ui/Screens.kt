package com.valretec.translator.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pages.TranslatePageServer

/** Runs the main looper until [until] holds, at most [rounds] times with 20 ms between. */
fun settle(rounds: Int = 150, until: () -> Boolean) {
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    }
}

/** Opens the dashboard as a launcher sends it there: the screen named by [key]. */
fun dashboard(key: String): com.valretec.translator.ui.activities.DashboardUIActivity = dashboardScreen(key).get()

/** The same, with the controller that drives the dashboard's lifecycle. */
fun dashboardScreen(key: String) =
    org.robolectric.Robolectric.buildActivity(com.valretec.translator.ui.activities.DashboardUIActivity::class.java,
        android.content.Intent(RuntimeEnvironment.getApplication(), com.valretec.translator.ui.activities.DashboardUIActivity::class.java)
            .putExtra("key", key)).setup()

/** Has the active network report Internet access, or none. */
fun online(connected: Boolean) {
    val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (connected) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/** The translate page stand-in for a test class, the app's translate setting pointed at it. */
class TranslatePageRule : ExternalResource() {
    private lateinit var page: TranslatePageServer

    override fun before() {
        page = TranslatePageServer.start()
        System.setProperty("translator.translate.url", page.url())
    }

    override fun after() = page.stop()
}
