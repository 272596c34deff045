package com.valretec.translator.dataclasses

/** One quote of the quotes screens: its author, the author's dates, portrait link and text. */
data class Quote(val id: Int, val name: String, val date: String, val image: String, val quote: String)
