/*
 * Shares the full-screen translation as plain text through the system chooser; a kind other than 2
 * does nothing.
 */
package app.listeners

import android.content.Intent
import android.view.View
import com.valretec.translator.ui.fullscreen.FullscreenFrag

/** Kind 2: the full-screen text's share sends its translation. */
class ShareClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val frag = target as FullscreenFrag
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, frag.getViewModel().getTranslatedText())
                frag.startActivity(Intent.createChooser(send, null))
            }
        }
    }
}
