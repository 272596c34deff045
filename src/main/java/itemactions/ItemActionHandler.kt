package itemactions

import com.valretec.translator.dataclasses.FinalLanguage

/** A result row's close action. */
class ItemActionHandler(@JvmField val callback: (FinalLanguage, Int) -> Unit)
