package com.valretec.translator.dataclasses

/** A language as the translation screens hand it to the view model. */
data class Language3(
    val name: String?,
    val nameEN: String?,
    val local: String?,
    val countryName1: String?,
    val countryName2: String?,
    val flag: String?,
    val CC: String?,
    val CC2: String?,
    val CC3: String?,
)
