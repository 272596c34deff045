package com.valretec.translator.ui.notifications

import ad.l_2
import android.view.View
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R

/** The camera screen's settings button: opens the settings screen. */
class SettingsClickListener(private val frag: NotificationsFrag) : l_2<View, Unit> {
    override fun g(value: View) {
        frag.findNavController().navigate(R.id.settingsFragment)
    }
}
