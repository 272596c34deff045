/*
 * CameraX calls exactly one of these methods when a capture to file ends. Success passes the
 * photo's URI, as a string under "imageUri", to the image screen. Failure turns the capture button
 * back on and shows the error message.
 */
package capture

import android.net.Uri
import android.widget.Toast
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.notifications.NotificationsFrag
import java.io.File

/** The captured photo is saved: the image screen opens with it; a failure re-enables capture. */
class ImageSavedCallback(private val frag: NotificationsFrag, private val file: File) : ImageCapture.OnImageSavedCallback {
    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // savedUri can be null, so the URI falls back to one built from the file the capture was
        // written to.
        val uri = output.savedUri ?: Uri.fromFile(file)
        // The result may arrive after the fragment has left its activity, so isAdded guards
        // navigation here and requireContext in onError, both of which would fail on a detached
        // fragment.
        if (frag.isAdded) {
            frag.findNavController().navigate(
                R.id.action_navigation_notifications_to_imageFragment, bundleOf("imageUri" to uri.toString())
            )
        }
    }

    override fun onError(exception: ImageCaptureException) {
        if (frag.isAdded) {
            frag.binding.cameraCaptureButton.isEnabled = true
            Toast.makeText(frag.requireContext(), exception.message, Toast.LENGTH_SHORT).show()
        }
    }
}
