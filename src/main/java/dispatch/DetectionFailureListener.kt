package dispatch

import app.home.callbacks.HomeViewModel
import com.google.android.gms.tasks.OnFailureListener

/** The source language of the speech could not be identified: the pending voice text is dropped. */
class DetectionFailureListener(private val viewModel: HomeViewModel) : OnFailureListener {
    override fun onFailure(e: Exception) {
        viewModel.speechInputActive = false
    }
}
