package app.languages

import com.valretec.translator.dataclasses.LanguageInfo

/** Told which language of a language list was tapped. */
fun interface LanguageClickListener {
    fun onLanguageClick(model: LanguageInfo)
}
