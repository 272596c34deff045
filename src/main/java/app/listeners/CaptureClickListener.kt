/*
 * Turns a tap into navigation from the image screen to the language screen, passing "type" as "to"
 * in the arguments.
 */
package app.listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.notifications.ImageFrag

/** Kind 3: the image screen's second label picks the target language. */
class CaptureClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only kind 3 is handled; any other kind makes the tap do nothing.
        when (kind) {
            3 -> (target as ImageFrag).findNavController()
                .navigate(R.id.action_imageFragment_to_languageFragment, bundleOf("type" to "to"))
        }
    }
}
