package com.google.android.gms.internal.ads

import com.valretec.translator.dataclasses.FinalLanguage

/** A multi-translation result row's copy action (the app's own listener holder). */
class sb0(@JvmField val callback: (FinalLanguage, Int) -> Unit)
