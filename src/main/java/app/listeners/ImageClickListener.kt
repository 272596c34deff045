package app.listeners

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.valretec.translator.ui.activities.DashboardUIActivity
import com.valretec.translator.ui.fullscreen.FullscreenFrag
import com.valretec.translator.ui.notifications.ImageFrag
import com.valretec.translator.ui.quotes.QuotesActivity

/**
 * Kind 2: the full-screen text's back. Kind 7: the image screen's swap of the saved source and
 * native languages. Kind 8: the quotes list's settings.
 */
class ImageClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as FullscreenFrag).findNavController().navigateUp()
            7 -> (target as ImageFrag).swapLanguages()
            8 -> {
                val activity = target as QuotesActivity
                activity.startActivity(
                    Intent(activity, DashboardUIActivity::class.java).putExtra("key", "settings").putExtra("from", "quotes")
                )
            }
        }
    }
}
