/*
 * Returns from the quotes list to the hub only when built with kind 4; any other kind leaves the
 * click without effect.
 */
package listeners

import android.content.Intent
import android.view.View
import com.valretec.translator.ui.activities.RemoteDashUIActivity
import com.valretec.translator.ui.quotes.QuotesActivity

/** Kind 4: the quotes list's home button goes back to the hub. */
class BackClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> {
                val activity = target as QuotesActivity
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above a hub already in the task,
                // and finish removes the quotes list even when no hub was there.
                activity.startActivity(Intent(activity, RemoteDashUIActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                activity.finish()
            }
        }
    }
}
