package com.valretec.translator.ui.notifications

import android.view.View
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R

/** The camera screen's settings button: opens the settings screen. */
class SettingsClickListener(private val frag: NotificationsFrag) : (View) -> Unit {
    override fun invoke(value: View) {
        frag.findNavController().navigate(R.id.settingsFragment)
    }
}
