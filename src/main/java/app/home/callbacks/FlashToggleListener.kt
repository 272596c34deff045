package app.home.callbacks

import android.view.View
import com.valretec.translator.ui.notifications.NotificationsFrag

/** Kind 2: the camera screen's gallery button picks an image. */
class FlashToggleListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> (target as NotificationsFrag).galleryLauncher.launch("image/*")
        }
    }
}
