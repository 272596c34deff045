/*
 * Drives BaseActivity's ad paths under Robolectric: interstitials by screen key, native ads in a
 * frame, banners through AdManager and the app-open ad. Each test idles the main looper, at times
 * for a set span, to let loads and delayed callbacks run before asserting.
 */
package app.ads

import android.os.Looper
import android.widget.FrameLayout
import app.admodel.BannerAdRequestParams
import app.ads.listener.BannerAdListener
import app.ads2.AdManager
import app.ads2.BannerAdManager
import app.ads2.AppOpenAdManager
import app.ads2.NativeAdManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.valretec.translator.R
import com.valretec.translator.ui.activities.BaseActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The ad flows run through BaseActivity over the Google Mobile Ads stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsFlowTest {
    private lateinit var controller: ActivityController<BaseActivity>
    private val activity get() = controller.get()
    private val looper get() = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        // AdManager and NativeAdManager keep their state in static fields, so managers, per-screen
        // configs, the show flag and cached native ads are reset here or would carry over from one
        // test to the next.
        AdManager.bannerManager = null
        AdManager.interstitialManager = null
        AdManager.nativeManager = null
        AdManager.adConfigs.clear()
        AdManager.adShowAllowed = true
        NativeAdManager.loadedAds.clear()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
    }

    @After
    fun tearDown() {
        // Koin keeps one global context; stopping it after each test keeps one test's context out
        // of the next.
        stopKoin()
    }

    private fun inter(unit: String) = listOf(BannerAdRequestParams("inter", unit))

    @Test
    fun interstitialOfAScreenShowsOnceAndHoldsAdsBackUntilAfterDismissal() {
        BaseActivity.storeAdSettings(activity, 2, "on", inter("unit"), "Screen")
        activity.showAdForKey("Screen")
        // The screen's config is taken out at once, so that screen requests its interstitial only
        // once.
        assertFalse(AdManager.adConfigs.containsKey("Screen"))
        looper.idle()
        // After the idle adShowAllowed is false, and it turns true again only once two more
        // seconds have passed.
        assertFalse(AdManager.adShowAllowed)
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(AdManager.adShowAllowed)

        val events = mutableListOf<String>()
        // With the config gone, a second call for the same key loads nothing: no event arrives and
        // showing stays allowed.
        activity.showAdForKey("Screen")
        activity.adEventCallback = { events += it }
        looper.idle()
        assertTrue(events.isEmpty())
        assertTrue(AdManager.adShowAllowed)
    }

    @Test
    fun interstitialLoadedWhilePausedShowsOnResume() {
        BaseActivity.storeAdSettings(activity, 2, "on", inter("unit"), "Screen")
        controller.pause()
        activity.showAdForKey("Screen")
        looper.idle()
        // While paused the loaded ad is held as pendingAdRequest rather than shown; resuming shows
        // it, clearing the request and blocking further ads.
        assertNotNull(activity.pendingAdRequest)
        assertTrue(AdManager.adShowAllowed)
        controller.resume()
        assertNull(activity.pendingAdRequest)
        assertFalse(AdManager.adShowAllowed)
    }

    @Test
    fun interstitialFailsOnNoFillAndOnTimeout() {
        val events = mutableListOf<String>()
        BaseActivity.storeAdSettings(activity, 2, "on", inter(""), "Empty")
        activity.showAdForKey("Empty")
        // The callback is set after the call yet still gets the failure, which reaches it only
        // when the looper runs.
        activity.adEventCallback = { events += it }
        looper.idle()
        assertEquals(listOf(AdManager.adFailedEvent), events)

        BaseActivity.storeAdSettings(activity, 2, "on", inter("unit"), "Slow")
        activity.showAdForKey("Slow")
        activity.adEventCallback = { events += it }
        // Calling the load timer's onFinish directly acts as a timeout: a second failure event
        // follows, and adShowAllowed stays true, so an ad arriving later is not shown.
        AdManager.interstitialManager.loadTimer!!.onFinish()
        looper.idle()
        assertEquals(listOf(AdManager.adFailedEvent, AdManager.adFailedEvent), events)
        assertTrue("the late ad is not shown", AdManager.adShowAllowed)
    }

    @Test
    fun nativeAdShowsShimmerThenTheAdAndReloadsOnResumeAfterAClick() {
        val frame = FrameLayout(activity)
        activity.showAdMobBanner(listOf(BannerAdRequestParams("native", "unit")), frame, R.layout.native_ad_layout_media)
        // Until the ad loads the frame holds a shimmer placeholder; idling swaps in the
        // NativeAdView.
        assertTrue(frame.getChildAt(0) is com.facebook.shimmer.ShimmerFrameLayout)
        looper.idle()
        val first = frame.getChildAt(0) as NativeAdView
        // A click sets resumeAdPending and drops the cached "native" ad, so the pause and resume
        // cycle loads a new view instead of showing the first again.
        first.performClick()
        assertTrue(activity.resumeAdPending)
        assertFalse(NativeAdManager.loadedAds.containsKey("native"))
        controller.pause().resume()
        looper.idle()
        assertNotSame(first, frame.getChildAt(0))
        assertTrue(frame.getChildAt(0) is NativeAdView)
    }

    @Test
    fun bannerLoadsIntoItsListenerAndFailsCleanlyWithoutAnId() {
        val results = mutableListOf<Any?>()
        val clicks = mutableListOf<String>()
        fun banner(unit: String) = object : BannerAdListener<AdView>() {
            override fun onAdRequested() {}
            override fun onAdLoaded(ad: AdView, adUnitID: String) { results += ad }
            override fun onAdFailedToLoad(errorMessage: String?) { results += errorMessage }
        }.apply { requestParams = mutableListOf(BannerAdRequestParams("collapsable_banner_id", unit)) }
        // Click listeners are keyed by the request params' name, so a click on the loaded banner
        // reports "collapsable_banner_id".
        BannerAdManager.clickListeners["collapsable_banner_id"] = { clicks += it }
        activity.adManager.loadBanner(activity, banner("unit"))
        looper.idle()
        val adView = results.single() as AdView
        assertEquals(1, adView.childCount)
        adView.performClick()
        assertEquals(listOf("collapsable_banner_id"), clicks)

        results.clear()
        activity.adManager.loadBanner(activity, banner(""))
        looper.idle()
        assertTrue(results.single() is String)
    }

    @Test
    fun appOpenAdIsValidForFourHoursShowsOnceAndReloads() {
        // The defaults put app_open and app_open_id into the lang_remote JSON; with app_open
        // "off", isAdAvailable is false even for a fresh ad.
        fun settings(appOpen: String) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "lang_remote" to """{"app_open":{"value":"$appOpen"},"app_open_id":{"value":"open-unit"}}"""))
        settings("on")
        val manager = AppOpenAdManager()
        manager.loadAd2(activity)
        looper.idle()
        assertTrue(manager.isAdAvailable(activity))
        var finished = 0
        manager.showAdIfAvailable(activity) { finished++ }
        assertTrue(AppOpenAdManager.isShowingAd)
        // A second show while the first is on screen is ignored, so finished counts 1 once the ad
        // closes, and closing loads a new ad.
        manager.showAdIfAvailable(activity) { finished++ }
        looper.idle()
        assertEquals(1, finished)
        assertFalse(AppOpenAdManager.isShowingAd)
        assertTrue("reloaded after close", manager.isAdAvailable(activity))

        // Moving loadTime back four hours expires the ad; resetting it to now makes it valid
        // again.
        manager.loadTime -= 4 * 60 * 60 * 1000L
        assertFalse(manager.isAdAvailable(activity))
        manager.loadTime = System.currentTimeMillis()
        assertTrue(manager.isAdAvailable(activity))
        settings("off")
        assertFalse(manager.isAdAvailable(activity))
    }
}
