package app.home.callbacks

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valretec.translator.dataclasses.MResource
import com.valretec.translator.persistance.db.entity.TransMulEntity

/**
 * The view model the feature host's screens share: the texts and languages of the current
 * translation, the voice conversation's state, and the multi-translation history entry.
 */
class HomeViewModel(val repository: HomeRepository) : ViewModel() {
    val inputText = MutableLiveData<String?>()
    val outputText = MutableLiveData<String?>()
    val sourceLanguage = MutableLiveData<String?>()
    val targetLanguage = MutableLiveData<String?>()
    val languageTag = MutableLiveData<String?>()
    var sourceLangCode: String? = null
    var targetLangCode: String? = null

    /** The multi-translation set on screen, once it is stored. */
    val multiHistoryEntry = MutableLiveData<TransMulEntity?>()

    /** The current texts and languages as a row; both language codes must be set, or this throws. */
    fun currentEntry() = TransMulEntity(
        inputText = inputText.value,
        outputText = outputText.value,
        sourceLanguage = sourceLanguage.value,
        targetLanguage = targetLanguage.value,
        languageTag = languageTag.value,
        sourceLangCode = sourceLangCode!!,
        targetLangCode = targetLangCode!!,
        canFavourite = true,
    )

    var voiceReady = true
    var lastText: String? = null
    var voiceResult: MResource<String>? = null
    val voiceLiveData = MutableLiveData<Boolean>()
}
