/*
 * For kind 3, crops the image screen's current picture into a new cache file, disabling the crop
 * button first.
 */
package app.home.callbacks

import android.net.Uri
import android.view.View
import com.valretec.translator.ui.notifications.ImageFrag
import com.yalantis.ucrop.UCrop
import java.io.File

/** Kind 3: the image screen's crop button opens the crop screen (request 69) on the image shown. */
class HomeClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> {
                val frag = target as ImageFrag
                // With no image loaded, the click does nothing and the button stays enabled.
                val source = frag.imageUri ?: return
                // The timestamp gives each crop its own output file in the cache.
                val destination = Uri.fromFile(File(frag.requireContext().cacheDir, "crop_${System.currentTimeMillis()}.jpg"))
                frag.binding?.btnCrop?.isEnabled = false
                UCrop.of(source, destination).start(frag.requireContext(), frag, 69)
            }
        }
    }
}
