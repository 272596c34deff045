/*
 * Shows a launcher screen whose buttons each pass an interstitial ad choice to storeAdSettings and
 * then open a translator, voice, camera, multi-translation, dictionary or quotes screen. On create
 * it makes sure AppPreferences holds a SharedPreferences instance. It then sends a one-shot
 * LiveData flag through the notification permission request, and the request's result decides
 * whether a repeating reminder broadcast is scheduled. The back gesture opens a SheetDialog
 * instead of leaving, and native ads from NativeAdManager are rebound to the home unit id before
 * being shown in the ad frame.
 */
package com.valretec.translator.ui.activities

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.MutableLiveData
import com.valretec.translator.R
import com.valretec.translator.databinding.ActivityRemoteDashBinding
import com.valretec.translator.services.AlaramBR
import com.valretec.translator.ui.quotes.QuotesActivity
import app.ads2.NativeAdManager
import app.home.callbacks.HomeViewModel
import app.ads2.InterstitialAdManager
import app.admodel.BannerAdRequestParams
import app.prefs.AppPreferences
import ui.bottomsheet.SheetDialog
import listeners.AdLanguageListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemoteDashUIActivity : BaseActivity() {

    private lateinit var binding: ActivityRemoteDashBinding
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private val permissionResult = MutableLiveData<Boolean>()
    private val viewModel: HomeViewModel by viewModel()

    companion object {
        // Uses a cached splash interstitial when one is available, otherwise loads fresh ones.
        fun RemoteDashUIActivity.showInterstitialAd(
            screen: String, adSetting: String
        ) {
            // Takes the first of the two splash keys already present in
            // InterstitialAdManager.adMap and pairs it with the matching remote unit id and the
            // number 4. For example, if only splash_inter_id_2 is cached, the params use
            // remoteAdSettings.splash_inter_id_2.value.
            val presetInter = listOf(
                "splash_inter_id_1",
                "splash_inter_id_2"
            ).firstNotNullOfOrNull { key ->
                if (InterstitialAdManager.adMap.containsKey(key)) {
                    BannerAdRequestParams(
                        key,
                        when (key) {
                            "splash_inter_id_1" -> remoteAdSettings.splash_inter_id_1.value
                            else -> remoteAdSettings.splash_inter_id_2.value
                        },
                        4
                    )
                } else null
            }
            // A cached splash ad is passed alone with 4. With neither key cached, whatever
            // InterstitialAdManager.loadAds returns is passed with 2, so the caller's adSetting
            // and screen label reach storeAdSettings either way.
            presetInter?.let { storeAdSettings(4, adSetting, listOf(it), screen) } ?: kotlin.run {
                storeAdSettings(2, adSetting, InterstitialAdManager.loadAds(this), screen)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRemoteDashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Assigned only when still null, so an instance set earlier is kept; the file name is
        // built from the package name.
        if (AppPreferences.preferences == null) AppPreferences.preferences =
            getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)
        intent?.extras?.run {
            getString("from", "")
        }

        // Registered during onCreate because result launchers must be registered before the
        // activity starts. A denied permission simply leaves the alarm unscheduled.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->
                if (isGrant) {
                    scheduleAlarm()
                }
            }


        permissionResult.observe(this) { agreed ->
            if (agreed == true) {
                // POST_NOTIFICATIONS is only a runtime permission from API 33, so older devices
                // schedule the alarm directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    scheduleAlarm()
                }
                permissionResult.value = false
            }
        }
        // Asks once per start for the reminder's permission (or schedules it where none is needed).
        permissionResult.value = true
        binding.imMenu.setDebouncedClickListener {
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "settings")
                    .putExtra("from", "remoteDash")
            )
        }
        // Each feature button follows the same order: the ad call comes first, then
        // DashboardUIActivity starts with a "key" extra naming the screen to show.
        binding.btnTranslate.setDebouncedClickListener {
            showInterstitialAd(
                "HomeFrag",
                remoteAdSettings.dashboard_translator_btn_inter.value
            )
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "start")
            )
        }
        binding.btnVoice.setDebouncedClickListener {
            showInterstitialAd(
                "DashboardFrag",
                remoteAdSettings.dashboard_voice_btn_inter.value
            )
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "voice")
            )
        }
        binding.btnPhoto.setDebouncedClickListener {
            showInterstitialAd(
                "NotificationsFrag",
                remoteAdSettings.dashboard_cam_btn_inter.value
            )
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "cam")
            )
        }
        binding.btnPdf.setDebouncedClickListener {
            showInterstitialAd(
                "MultiTranslationFrag",
                remoteAdSettings.dashboard_multi_trans_btn_inter.value
            )
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "multi")
            )
        }
        // Quotes is the only button that opens a separate activity rather than a
        // DashboardUIActivity screen.
        binding.btnQuotes.setDebouncedClickListener {
            showInterstitialAd(
                "QuotesActivity",
                remoteAdSettings.dashboard_quotes_btn_inter.value
            )
            startActivity(
                Intent(
                    this, QuotesActivity::class.java
                ).putExtra("key", "fav")
            )
        }
        binding.btnDictionary.setDebouncedClickListener {
            showInterstitialAd(
                "DictionaryFrag",
                remoteAdSettings.dashboard_dictionary_btn_inter.value
            )
            startActivity(
                Intent(
                    this, DashboardUIActivity::class.java
                ).putExtra("key", "dic")
            )
        }
        // Enabled from creation, so while this activity is shown a back press opens the sheet
        // instead of finishing.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    SheetDialog(this@RemoteDashUIActivity).apply {
                        listener = AdLanguageListener(this@RemoteDashUIActivity)
                    }.show(supportFragmentManager, "")
                }
            })
        val nativeAdManager = NativeAdManager.loadAds(this)
        // Every loaded entry's unit id is overwritten with home_native before display, whatever id
        // it was loaded with.
        nativeAdManager.forEach { it.adUnitId = remoteAdSettings.home_native.value }
        showAdMobBanner(nativeAdManager, binding.frameNativeAd, R.layout.native_ad_layout_media)
        showAdForKey("RemoteDashUIActivity")

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the launcher reference so it is not kept after the activity is gone.
        permissionLauncher = null
    }

    // Fires the reminder broadcast every two hours.
    private fun scheduleAlarm() {
        val am = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this, AlaramBR::class.java)
        // The fixed request code 0 and the same target intent yield a matching PendingIntent on
        // every call. Because of that, a later setRepeating replaces the earlier alarm instead of
        // adding a second one. FLAG_IMMUTABLE is required for targets on Android 12 and later.
        val pendingIntent = PendingIntent.getBroadcast(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        // The first trigger is the current time, so the broadcast fires almost at once. After that
        // it repeats every 2 × 3,600,000 = 7,200,000 ms, and RTC_WAKEUP wakes the device for it.
        am.setRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis(),
            AlarmManager.INTERVAL_HOUR * 2,
            pendingIntent
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val actionValue = intent?.extras?.getString("settings")
        // Only the value "back" is matched; any other value or a missing extra does nothing.
        when (actionValue) {
            "back" -> {
                intent?.extras?.remove("settings")
            }

        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }
}
