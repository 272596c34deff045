/*
 * Serves two screens through one listener, chosen by kind. target is cast to the screen that kind
 * expects, so a mismatched pair throws ClassCastException on the first click, and any other kind
 * ignores the click.
 */
package app.translator.ui

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.notifications.NotificationsFrag
import com.valretec.translator.ui.quotes.MoreQuotesActivity

/**
 * Kind 4: the camera screen's first label picks the source language. Kind 5: the quote pager
 * shares the quote on screen.
 */
class LanguageBackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> (target as NotificationsFrag).findNavController()
                .navigate(R.id.action_navigation_notifications_to_languageFragment2, bundleOf("type" to "from"))
            5 -> {
                val activity = target as MoreQuotesActivity
                // If currentIndex is outside the list (for example -1 or quotes.size), getOrNull
                // gives null and the click does nothing instead of throwing.
                val quote = activity.quotes.getOrNull(activity.currentIndex) ?: return
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, quote.quote)
                activity.startActivity(Intent.createChooser(send, null))
            }
        }
    }
}
