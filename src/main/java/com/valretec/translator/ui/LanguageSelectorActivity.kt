package com.valretec.translator.ui

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.entities.LangSEntity
import app.translator.ui.BannerAdCallback
import app.translator.ui.NativeAdLoadListener
import com.valretec.translator.R
import com.valretec.translator.dataclasses.LanguageInfo
import com.valretec.translator.ui.activities.BaseActivity
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import com.google.android.gms.ads.AdSize
import app.admodel.BannerAdRequestParams
import app.ads2.BannerAdManager
import kotlinx.coroutines.launch
import app.languages.LanguageAdapter
import app.languages.LanguageClickListener
import org.koin.android.ext.android.inject
import app.data.LanguageData.LanguageUtils
import com.valretec.translator.databinding.ActivityLanguageSelectorBinding
import app.prefs.AppPreferences
import app.db.dao.LangSDao

class LanguageSelectorActivity : BaseActivity() {

    companion object {
        const val defaultIndex = 0
    }

    lateinit var binding: ActivityLanguageSelectorBinding

    var adapter: LanguageAdapter? = null

    var selectedLanguage: LanguageInfo? = null

    private val repositoryLazy: LangSDao by inject()

    val languages = ArrayList<LanguageInfo>()

    var pendingAdReload: Boolean = false

    lateinit var adMobListenerBanner: NativeAdLoadListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first-time flag is cleared as soon as this screen opens, before any language is
        // chosen. All preference writes are skipped while the preferences are null.
        AppPreferences.editor = AppPreferences.preferences?.edit()
        AppPreferences.editor?.putBoolean("is_first_time", false)
        AppPreferences.editor?.apply()
        AppPreferences.editor?.commit()
        binding = ActivityLanguageSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        languages.clear()
        languages.addAll(LanguageUtils.getLanguages())

        // Next stays disabled until a language is tapped.
        binding.imageButton1.setEnabled(false)

        adapter = LanguageAdapter(object : LanguageClickListener {
            override fun onLanguageClick(model: LanguageInfo) {

                selectedLanguage = model

                binding.imageButton1.setEnabled(true)
                binding.imageButton1.setImageTintList(ContextCompat.getColorStateList(this@LanguageSelectorActivity,R.color.purple_700))

                AppPreferences.editor = AppPreferences.preferences?.edit()
                AppPreferences.editor?.putString("selected_lang_key", model.name)
                AppPreferences.editor?.apply()
                AppPreferences.editor?.commit()
                // Only the entry whose name matches the tapped one is selected. The entries are
                // changed in place, so the whole list is refreshed.
                for (info in languages) {
                    info.selected = info.name == model.name
                }
                adapter?.notifyDataSetChanged()


            }
        })
        binding.list.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )

        binding.list.setAdapter(adapter)
        adapter?.submitList(languages)
        binding.list.setAdapter(adapter)

        binding.imageView15.setOnClickListener { v: View? ->
            onBackPressedDispatcher.onBackPressed()
        }

        // A tap with nothing selected does nothing.
        binding.imageButton1.setOnClickListener { v: View? ->
            if (selectedLanguage != null)
            {
                // Copied so the coroutine uses the choice made at tap time, even if another
                // language is tapped before it runs.
                val info = selectedLanguage!!
                // Off until the screen closes, so a second tap starts no second job.
                binding.imageButton1.isEnabled = false
                // The job is cancelled if the activity is destroyed before it finishes.
                lifecycleScope.launch {
                    SelectLanguageCoroutine(info, this@LanguageSelectorActivity).invoke()
                }
            }
        }

        showAdForKey("LanguageSelectorActivity")

        loadAdmobBannerAd(binding.frameNativeAd)

    }

    private fun loadAdmobBannerAd(frame: FrameLayout) {
        adMobListenerBanner = NativeAdLoadListener(this, frame)

        // Anchored adaptive banner sized to the ad container, or the screen width before layout
        val adView: View = binding.frameNativeAd
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // The container's width is 0 before layout, so the screen width is used instead. For
        // example, 1080 px at density 2.75 gives a 392 dp banner.
        var adWidthPixels = adView.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        adMobListenerBanner.adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        adMobListenerBanner.bannerType = 1
        adMobListenerBanner.collapsableValue = remoteAdSettings.lang_collapsable_banner.value
        adMobListenerBanner.requestParams = listOf(
            BannerAdRequestParams("collapsable_banner_id", remoteAdSettings.collapsable_banner_id.value)
        ).toMutableList()

        adManager.loadBanner(this, adMobListenerBanner)
        Log.d("Language Translator", "loadAdmobBannerAd ")
        // The callback is stored under the key of the only requested ad id,
        // "collapsable_banner_id".
        BannerAdManager.clickListeners[adMobListenerBanner.requestParams.first().name] = BannerAdCallback(this)
    }

    /** Next: saves the chosen language and opens the hub. */
    suspend fun saveSelectedLanguage(info: LanguageInfo) = SelectLanguageCoroutine(info, this).invoke()

    class SelectLanguageCoroutine(
        private val info: LanguageInfo,
        private val activity: LanguageSelectorActivity
    ) {


        /**
         * Saves the chosen language as the latest entry, then opens the dashboard. If the insert
         * throws, no navigation happens.
         */
        suspend fun invoke() {
            val langSEntity = LangSEntity(
                language = info.name,
                code = info.code,
                isAuto = false,
                isSrc = false
            )
            langSEntity.language = (info.name)
            langSEntity.code = (info.code)

            activity.repositoryLazy.insert(langSEntity)

            activity.startActivity(
                Intent(activity, RemoteDashUIActivity::class.java)
                    .putExtra("from", "splash")
            )
            // This screen is finished, so Back from the dashboard doesn't return here.
            activity.finishAfterTransition()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so each pending request triggers only one reload.
        if (pendingAdReload){
            pendingAdReload = false
            // Load the pending banner ad again
            adManager.loadBanner(this, adMobListenerBanner)
        }
    }


}
