package listeners

import com.valretec.translator.dataclasses.LanguageInfo

/** Told which language of the multi screen's list was tapped. */
interface LanguageClickListener {
    fun onLanguageItemClick(model: LanguageInfo)
}
