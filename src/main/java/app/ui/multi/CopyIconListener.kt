package app.ui.multi

import com.valretec.translator.dataclasses.FinalLanguage

/** A multi-translation result row's copy action (the app's own listener holder). */
class CopyIconListener(@JvmField val callback: (FinalLanguage, Int) -> Unit)
