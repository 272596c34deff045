package requests

import androidx.work.Data

/** One text to translate from one language into another; its query is the translation worker's input. */
class TranslationRequest(
    @JvmField var text: String?,
    @JvmField var sourceLang: String?,
    @JvmField var targetLang: String?,
) {
    @JvmField
    val query: Data = Data.Builder().putString(TEXT, text).putString(SOURCE, sourceLang).putString(TARGET, targetLang).build()

    companion object {
        const val TEXT = "text"
        const val SOURCE = "source"
        const val TARGET = "target"
    }
}
