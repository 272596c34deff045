package com.valretec.translator.remoteconfig

import androidx.annotation.Keep
import lb.b_2

/**
 * Kept from shrinking. The value is an empty string when not supplied.
 */
@Keep
data class RemoteAdDetails(
    @b_2("value")
    var value: String = ""
)
