/*
 * Routes clicks by an integer action code to one screen's behaviour, casting target to the type
 * that code expects, so a code paired with the wrong target throws ClassCastException. Codes 0 to
 * 6 cover swapping languages, dismissing a sheet, starting a translation, opening settings,
 * restarting to the remote dashboard, opening the dashboard from quotes and sharing the app; any
 * other code hands off to a ClickableItem. Most branches reach into the fragment's binding with
 * !!, so the click must arrive while the view is alive.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.ads2.InterstitialAdManager
import app.home.callbacks.ActionTranslatedToSettingsFragment
import app.home.TranslateEventDirections
import app.widget.ClickableItem
import com.valretec.translator.R
import com.valretec.translator.ui.activities.DashboardUIActivity
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import com.valretec.translator.ui.dashboard.DashboardFrag
import com.valretec.translator.ui.home.HomeFrag
import com.valretec.translator.ui.home.TranslatedFrag
import com.valretec.translator.ui.notifications.NotificationsFrag
import com.valretec.translator.ui.quotes.MoreQuotesActivity
import com.valretec.translator.ui.settings.SettingsFrag
import ui.bottomsheet.SheetDialog

class ActionClickListener(val action: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // Acts only once a source language code exists. Both buttons are disabled and
            // retinted, and the swap flag is set before refreshLanguages; translateCoroutine later
            // reads that flag to choose the code order.
            0 -> {
                val frag = target as DashboardFrag
                if (frag.homeViewModel.fromCode != null) {
                    frag.binding!!.primaryButton.isEnabled = false
                    frag.binding!!.secondaryButton.isEnabled = false
                    frag.binding!!.primaryButton.backgroundTintList =
                        frag.context?.let { ContextCompat.getColorStateList(it, R.color.orange) }
                    frag.binding!!.secondaryButton.backgroundTintList =
                        frag.context?.let { ContextCompat.getColorStateList(it, R.color.blue) }

                    frag.swapLanguages = true

                    frag.refreshLanguages()
                }
            }
            1 -> {
                val dialog = target as SheetDialog
                dialog.dismiss()
            }
            2 -> {
                val fragment = target as HomeFrag
                // The translate button is disabled first so it takes no further taps; within this
                // branch it is re-enabled only on the offline path.
                fragment.binding!!.translateButton.isEnabled = false
                val inputMethodManager =
                    fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(fragment.binding!!.editTextToTranslate.windowToken, 0)
                fragment.binding!!.editTextToTranslate.findFocus()?.clearFocus()
                val fragmentEditText: String = fragment.binding!!.editTextToTranslate.toString()
                // Any speech playback from either engine is halted before the input state changes.
                fragment.ttsSecondary?.stop()
                fragment.tts?.stop()
                // Online means the active network reports NET_CAPABILITY_INTERNET; no active
                // network gives null capabilities and so false.
                val isOnline: Boolean? = fragment.context?.let {
                    val connectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                    val capabilities =
                        connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                    capabilities != null &&
                            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }

                if (isOnline!!) {
                    // The tracker's callback is cleared and the previous translation is wiped
                    // before the current edit text is captured into lastInput and lastInputData.
                    fragment.viewModel.tracker.callback = null
                    if (fragment.binding != null) {
                        // Reset the previous translation before navigating to the result
                        fragment.viewModel.translatedTextLiveData.setValue(null)
                        fragment.viewModel.translatedText = ""
                        fragment.viewModel.isTranslating.setValue(false)
                        fragment.viewModel.inputText.postValue(null)
                        if (fragment.binding != null) {
                            fragment.viewModel.lastInput = fragment.binding!!.editTextToTranslate.text.toString()
                        }
                        fragment.viewModel.lastInputData.setValue(fragment.viewModel.lastInput)
                        // The interstitial is requested with the remote-config position before
                        // navigation, and the destination receives event set to translate.
                        val navigateToTranslatedFragment = TranslateEventDirections()
                        navigateToTranslatedFragment.arguments["event"] = "translate"
                        val position: String =
                            fragment.remoteConfig.translate_inter.value
                        fragment.showInterstitial(
                            position,
                            InterstitialAdManager.get(fragment.requireContext()),
                            "Tag"
                        )
                        fragment.findNavController()
                            .navigate(navigateToTranslatedFragment)
                    }
                } else {
                    // Offline, only a toast is shown and the button is handed back, leaving the
                    // previous translation state untouched.
                    Toast.makeText(fragment.context, "No Internet!", Toast.LENGTH_SHORT).show()
                    fragment.binding!!.translateButton.isEnabled = true
                }
            }
            3 -> {
                val frag = target as TranslatedFrag
                val translatedText = ActionTranslatedToSettingsFragment()
                frag.findNavController()
                    .navigate(translatedText)
            }
            4 -> {
                val frgm = target as NotificationsFrag
                val intent = Intent(
                    frgm.context,
                    RemoteDashUIActivity::class.java
                )
                // CLEAR_TOP with NEW_TASK drops any activities above an existing remote dashboard
                // instance; the host activity is then finished so back does not return to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                frgm.startActivity(intent)
                frgm.activity?.finish()
            }
            5 -> {
                // Opens the dashboard with key set to settings and from set to quotes; the quotes
                // activity is not finished, so back returns to it.
                val mContext = target as MoreQuotesActivity
                mContext.startActivity(
                    Intent(
                        mContext,
                        DashboardUIActivity::class.java
                    )
                        .putExtra("key", "settings")
                        .putExtra("from", "quotes")
                )
            }
            6 -> {
                val settings = target as SettingsFrag
                try {
                    // Returns silently when the fragment is detached, before any intent is built.
                    if (settings.activity == null) return
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    // The message ends with the store listing link built from this app's package
                    // name, and the chooser lets the user pick the app that shares it.
                    val message = "\n\nDownload this app for all translations: \n\n" +
                            Uri.parse(
                                "https://play.google.com/store/apps/details?id=" + settings.context
                                    ?.packageName
                            ) + " "
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Translation")
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message)
                    settings.startActivity(
                        Intent.createChooser(
                            shareIntent,
                            "Translation"
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    // When no activity can handle the chooser, the user gets a toast instead of a
                    // crash.
                    Toast.makeText(
                        settings.context,
                        "No app to open.",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
            else -> {
                (target as ClickableItem).handleClick()
            }
        }
    }
}
