/*
 * Opens the app's store listing from the settings screen when its row is tapped, and shows a toast
 * when no installed app can view the link.
 */
package app.listeners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.valretec.translator.ui.settings.SettingsFrag

/** Kind 5: the settings row to rate the app opens its store page. */
class IndexedClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> {
                val frag = target as SettingsFrag
                // The package name is read at click time and fills the id query, so the link
                // follows whatever package the app runs as.
                val page = Uri.parse("https://play.google.com/store/apps/details?id=" + frag.requireContext().packageName)
                try {
                    frag.startActivity(Intent(Intent.ACTION_VIEW, page))
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(frag.requireContext(), "No app to open.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
