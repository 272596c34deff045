package itemcallbacks

import com.valretec.translator.dataclasses.FinalLanguage

/** A result row's speaker action. */
class ItemCallback(@JvmField val callback: (FinalLanguage, Int) -> Unit)
