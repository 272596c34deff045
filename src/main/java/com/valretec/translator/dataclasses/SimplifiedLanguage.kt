package com.valretec.translator.dataclasses

/** A language as the multi-translation screen stores it (Gson writes and reads it as JSON). */
data class SimplifiedLanguage @JvmOverloads constructor(
    val name: String? = null,
    val nameEN: String? = null,
    val local: String? = null,
    val countryName1: String? = null,
    val countryName2: String? = null,
    val CC: String? = null,
    val CC2: String? = null,
    val CC3: String? = null,
    val codeEN: String? = null,
    val nameUN: String? = null,
    val codeUN: String? = null,
)
