package com.valretec.translator.dataclasses

import java.io.Serializable

/** One entry of the language catalogue (app.data.LanguageData); Gson reads code, flag, id, name, isTop. */
data class LanguageInfo @JvmOverloads constructor(
    val id: Int = 0,
    val name: String? = null,
    val flag: String? = null,
    var code: String? = null,
    var selected: Boolean? = false,
    val isTop: Int = 0,
) : Serializable {
    /** 1 on a row listed among the recent languages. */
    var recent: Int = 0
}
