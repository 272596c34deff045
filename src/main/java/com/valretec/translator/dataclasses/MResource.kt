package com.valretec.translator.dataclasses

/** The outcome of a translation or dictionary look-up: its status, the text, and a message. */
data class MResource<out T>(val status: Status, val data: T?, val message: String?) {
    enum class Status {
        SUCCESS,
        ERROR,
    }
}
