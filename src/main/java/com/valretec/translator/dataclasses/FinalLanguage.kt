package com.valretec.translator.dataclasses

/** One result of a multi translation: the language's name, the translated text and its code. */
data class FinalLanguage(val langName: String?, val langText: String?, val langCode: String?)
