package com.valretec.translator.ui.activities

import android.view.View

/** ClickDebouncer.setDebouncedClickListener in the member form the Kotlin screens call. */
fun View.setDebouncedClickListener(onClick: (View) -> Unit) =
    ClickDebouncer.setDebouncedClickListener(this, { view: View -> onClick(view) })
