package com.valretec.translator.ui.notifications

import android.view.View

/** The recognised text: on to its translation, or "Invalid Image!" when there is none. */
class ResultHandler(private val frag: ImageFrag) : (String?) -> Unit {
    override fun invoke(value: String?) {
        if (value == null) return
        if (value.isNotBlank()) frag.navigateToResult(value) else frag.showInvalidImage()
    }
}

/** Recognition under way: the progress overlay shows and the buttons wait. */
class StatusHandler(private val frag: ImageFrag) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        val binding = frag.binding ?: return
        val busy = value == true
        binding.interProg9.visibility = if (busy) View.VISIBLE else View.GONE
        binding.cameraCaptureButton.isEnabled = !busy
        binding.btnCrop.isEnabled = !busy
    }
}
