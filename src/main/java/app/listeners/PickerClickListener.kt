/*
 * Runs on-device text recognition over the image the image screen holds, reporting progress
 * through the view model's status and the text through its result and a shared reference.
 */
package app.listeners

import kotlin.jvm.internal.Ref
import android.view.View
import app.dispatch.MultiCallback
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.valretec.translator.ui.notifications.ImageFrag

/**
 * Kind 1: the image screen's recognise button reads the text of the image shown; the text goes to
 * the view model's result, a failure to the image screen's invalid-image path.
 */
class PickerClickListener(private val target: Any, private val kind: Int, private val textRef: Ref.ObjectRef<String>) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> {
                val frag = target as ImageFrag
                // With no image chosen the tap does nothing, and status is never raised.
                val uri = frag.imageUri ?: return
                val viewModel = frag.viewModel
                viewModel.status.setValue(true)
                // Loading the file can throw; runCatching catches any Throwable, status is
                // lowered, and a non-Exception is wrapped so the failure callback gets an
                // Exception.
                val image = runCatching { InputImage.fromFilePath(frag.requireContext(), uri) }.getOrElse {
                    viewModel.status.setValue(false)
                    MultiCallback(2, frag).onFailure(it as? Exception ?: Exception(it))
                    return
                }
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS).process(image)
                    .addOnSuccessListener { text ->
                        textRef.element = text.text
                        viewModel.status.setValue(false)
                        viewModel.result.setValue(text.text)
                    }
                    .addOnFailureListener {
                        viewModel.status.setValue(false)
                        MultiCallback(2, frag).onFailure(it)
                    }
            }
        }
    }
}
