package com.valretec.translator.ui.notifications

import androidx.lifecycle.Observer
import com.valretec.translator.R

/** Shows the camera or image screen's source language in its first label. */
class SettingsObserver(private val frag: androidx.fragment.app.Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        frag.view?.findViewById<android.widget.TextView>(R.id.languageOneDropDown)?.text = value
    }
}

/** Shows the camera or image screen's target language in its second label. */
class SettingsObserverTwo(private val frag: androidx.fragment.app.Fragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        frag.view?.findViewById<android.widget.TextView>(R.id.languageTwoDropDown)?.text = value
    }
}
