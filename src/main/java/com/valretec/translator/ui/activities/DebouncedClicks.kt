package com.valretec.translator.ui.activities

import android.view.View
import ad.l_2

/** ClickDebouncer.setDebouncedClickListener in the member form the Kotlin screens call. */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) =
    ClickDebouncer.setDebouncedClickListener(this, l_2<View, Unit> { onClick(it) })
