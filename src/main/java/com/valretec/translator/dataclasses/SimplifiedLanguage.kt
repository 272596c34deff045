package com.valretec.translator.dataclasses

/** A language as the multi-translation screen stores it (Gson writes and reads it as JSON). */
data class SimplifiedLanguage(
    val name: String? = null,
    val nameEN: String? = null,
    val local: String? = null,
    val countryName1: String? = null,
    val countryName2: String? = null,
    val CC: String? = null,
    val CC2: String? = null,
    val CC3: String? = null,
) {
    /** The picker's form: its one code serves as the two- and three-letter code the screen reads. */
    constructor(nameEN: String?, codeEN: String?, nameUN: String?, codeUN: String?) :
        this(nameEN, nameEN, null, null, null, null, codeEN, codeUN)
}
