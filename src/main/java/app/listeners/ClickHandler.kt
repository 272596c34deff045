/*
 * Handles a second set of click actions chosen by an integer code, each casting the fragment
 * target to one screen. The actions open the language picker, copy fullscreen text, paste into the
 * translation input, copy a translation and confirm a language choice; any other code opens
 * settings navigation. Branches work through the screens' bindings and view models and rely on the
 * fragment being attached, since requireContext and binding!! are used directly.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.ads2.InterstitialAdManager
import app.settings.SettingsDirections
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.valretec.translator.R
import com.valretec.translator.ui.dashboard.DashboardFrag
import com.valretec.translator.ui.fullscreen.FullscreenFrag
import com.valretec.translator.ui.home.HomeFrag
import com.valretec.translator.ui.home.TranslatedFrag
import com.valretec.translator.ui.language.LanguageFrag
import com.valretec.translator.ui.settings.SettingsFrag
import com.google.android.material.snackbar.Snackbar

class ClickHandler(
    val action: Int,
    val target: Fragment,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val frag = target as DashboardFrag
                val navController = frag.findNavController()
                // The language destination always receives a type argument of from_v, passed as a
                // Bundle with no NavOptions.
                val arguments = HashMap<String, Any>()
                arguments["type"] = "from_v"
                val extras = Bundle()
                if (arguments.containsKey("type")) {
                    extras.putString("type", arguments["type"] as String)
                }
                navController.navigate(R.id.action_navigation_dashboard_to_languageFragment, extras, null)
            }
            1 -> {
                val fullscreenFrag = target as FullscreenFrag
                val text2: String = fullscreenFrag.args.text2
                val clipboard =
                    fullscreenFrag.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Empty text copies nothing and shows no message; otherwise the text goes to the
                // primary clip and a snackbar confirms it.
                if (text2.length > 0) {
                    val clip = ClipData.newPlainText("Copied Text", text2)
                    clipboard.setPrimaryClip(clip)
                    Snackbar.make(fullscreenFrag.binding!!.root.rootView, fullscreenFrag.resources.getText(R.string.text_copy_label), Snackbar.LENGTH_SHORT)
                        .show()
                }
            }
            2 -> {
                val frag = target as HomeFrag
                // The paste button fades in on every tap, even when the clipboard turns out to be
                // empty.
                val fadeInAnim = YoYo.with(Techniques.FadeIn).duration(1000)
                fadeInAnim.playOn(frag.binding!!.pasteButton)
                val primaryClip = frag.clipboardManager?.primaryClip
                // Only the first clip item counts, and its text must be non-empty after trimming;
                // otherwise execution falls through to the Nothing to paste toast.
                if (primaryClip != null && primaryClip.itemCount > 0) {
                    val clipboardData = primaryClip.getItemAt(0)
                    val clipboardText = clipboardData?.text?.trim()
                    if (clipboardText != null && clipboardText.length > 0) {
                        frag.binding!!.pasteButton.isEnabled = false
                        val inputMethodManager = frag.context
                            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(
                                frag.binding!!.editTextToTranslate.windowToken,
                                0
                            )
                        }
                        frag.binding!!.editTextToTranslate.findFocus()?.clearFocus()
                        // Detaches the tracker callback and, only while the nav controller sits on
                        // the home destination, posts that translation has stopped.
                        frag.viewModel.tracker.callback = null
                        val navBackEntry = frag.findNavController().currentDestination
                        if (navBackEntry != null && navBackEntry.id == R.id.navigation_home) {
                            frag.viewModel.isTranslating.postValue(false)
                        }
                        // Insert the clipboard text at the cursor position
                        val startIndex = frag.binding!!.editTextToTranslate.selectionStart
                        // The inserted text is re-read untrimmed from the clipboard, so a clip of
                        // "  hi " passes the check as "hi" but is inserted with its spaces at
                        // selectionStart.
                        val clippedText = frag.clipboardManager?.primaryClip!!
                            .getItemAt(0).text
                        frag.binding!!.editTextToTranslate.text?.insert(startIndex, clippedText)
                        frag.binding!!.pasteButton.isEnabled = true
                        // The early return skips the toast below after a successful paste.
                        return
                    }
                }
                Toast.makeText(frag.context, "Nothing to paste.", Toast.LENGTH_SHORT)
                    .show()
            }
            3 -> {
                val activity = target as TranslatedFrag
                // Nothing is copied when translatedText is null; an empty string is still copied.
                if (activity.viewModel.translatedText != null) {
                    activity.clipboardManager?.setPrimaryClip(
                        ClipData.newPlainText(
                            "Translation",
                            activity.viewModel.translatedText
                        )
                    )
                    // Newer Android versions show their own clipboard confirmation
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                        Toast.makeText(activity.requireContext(), "Copied", Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }
            4 -> {
                val languageFrag = target as LanguageFrag
                // The interstitial is requested before the choice is saved, and the back press at
                // the end runs whether or not a language was selected.
                val position = languageFrag.remoteConfig.language_selector_tick_inter.value
                languageFrag.showInterstitial(
                    position,
                    InterstitialAdManager.get(languageFrag.requireContext()),
                    "ANY"
                )
                val size = languageFrag.selectedLanguage
                if (size != null) {
                    languageFrag.saveSelection(size, true)
                    languageFrag.applyPendingRequest()
                }
                languageFrag.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> {
                // Every code other than 0 to 4 lands here and navigates through
                // SettingsDirections, so target must be a SettingsFrag.
                val arg = target as SettingsFrag
                arg.findNavController()
                    .navigate(SettingsDirections())
            }
        }
    }
}
