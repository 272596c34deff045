/*
 * Turns one click into one of several screen actions, picked by an integer code, with the screen
 * the action works on passed in as an untyped target. Each branch casts that target to the one
 * screen type it expects, so a code paired with the wrong screen throws ClassCastException on the
 * first click. Depending on the branch, the click saves a setting, resets a conversation or an
 * input, restarts into another activity, navigates within a nav graph, or copies a quote. Work
 * that may block goes to coroutine scopes the target owns.
 */
package app.translator.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.LanguageSelectorActivity
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import com.valretec.translator.ui.dashboard.DashboardFrag
import com.valretec.translator.ui.home.HomeFrag
import com.valretec.translator.ui.multi.MultiTranslationFrag
import com.valretec.translator.ui.notifications.ImageFrag
import com.valretec.translator.ui.notifications.NotificationsFrag
import com.valretec.translator.ui.quotes.MoreQuotesActivity
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch

/**
 * Holds no state besides the constructor pair, so one instance can be reused for repeated clicks
 * on the same view.
 */
class ActionClickListener(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 5 each have a branch; any other value, negative ones included, falls through
        // to the quote-copy branch.
        when (kind) {
            0 -> {
                val activity = target as LanguageSelectorActivity
                val language = activity.selectedLanguage
                if (language != null) {
                    // Runs in the activity's lifecycle scope, so the save is cancelled if the
                    // activity is destroyed first; with no selection the click does nothing.
                    activity.lifecycleScope.launch { activity.saveSelectedLanguage(language) }
                }
            }

            1 -> {
                // Stops speech output and clears the conversation
                val fragment = target as DashboardFrag
                fragment.targetSpeech?.stop()
                fragment.sourceSpeech?.stop()
                // Passing null empties the shown list at once, while the stored conversation is
                // cleared later on the view model's I/O scope.
                fragment.conversationAdapter?.submitList(null)
                val viewModel = fragment.viewModel
                viewModel.ioScope.launch { viewModel.clearConversation() }
                fragment.viewModel.lastMessage = null
                // postValue delivers on a later main-loop pass, so observers see these nulls after
                // this click returns.
                fragment.viewModel.sourceText.postValue(null)
                fragment.viewModel.targetText.postValue(null)
                fragment.viewModel.messages.postValue(null)
            }

            2 -> {
                // Clears the input text
                val fragment = target as HomeFrag
                // Throws NullPointerException if the fragment's view binding has already been
                // released.
                val binding = fragment._binding!!
                binding.inputText.setText("")
                // setValue updates observers synchronously, which works because click callbacks
                // run on the main thread.
                fragment.viewModel.sourceText.setValue("")
                fragment.viewModel.translatedText = ""
                // Resets the repository's query too, so the view, view model and repository all
                // hold an empty input.
                fragment.viewModel.repository.query = ""
            }

            3 -> {
                val fragment = target as MultiTranslationFrag
                val intent = Intent(fragment.getContext(), RemoteDashUIActivity::class.java)
                // With CLEAR_TOP, an existing instance of the target activity has everything above
                // it removed; finishing this activity afterwards keeps Back from returning to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                fragment.startActivity(intent)
                fragment.activity?.finish()
            }

            4 -> {
                val fragment = target as ImageFrag
                fragment.findNavController().navigate(R.id.action_imageFragment_to_settings)
            }

            5 -> {
                val fragment = target as NotificationsFrag
                // The "type" argument is read by the destination; this branch always sends the
                // value "to".
                fragment.findNavController()
                    .navigate(R.id.action_navigation_notifications_to_languageFragment2, bundleOf("type" to "to"))
            }

            else -> {
                // Copies the current quote to the clipboard
                val activity = target as MoreQuotesActivity
                // getOrNull returns null for an empty list or an out-of-range index, and then
                // nothing is copied.
                val quote = activity.quotes.getOrNull(activity.currentIndex)
                if (quote != null) {
                    val text = quote.quote
                    val manager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // An empty quote skips both the clipboard write and the snackbar.
                    if (text.isNotEmpty()) {
                        manager.setPrimaryClip(ClipData.newPlainText("Copied Text", text))
                        Snackbar.make(
                            activity.binding.quoteLayout.rootView,
                            activity.resources.getText(R.string.text_copy_label),
                            Snackbar.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }
}
