package com.valretec.translator.remoteconfig

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking. The value is an empty string when not supplied.
 */
@Keep
data class RemoteAdDetails(
    @SerializedName("value")
    var value: String = ""
)
