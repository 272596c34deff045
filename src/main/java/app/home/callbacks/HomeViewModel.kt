package app.home.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x_2
import app.data.LanguageData
import app.db.entities.TransVEntity
import app.entities.LangSEntity
import com.valretec.translator.dataclasses.LanguageInfo
import com.valretec.translator.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale
import com.valretec.translator.dataclasses.MResource
import com.valretec.translator.persistance.db.entity.TransMulEntity

/**
 * The view model the feature host's screens share: the texts and languages of the current
 * translation, the voice conversation's state, and the multi-translation history entry.
 */
class HomeViewModel(val repository: HomeRepository) : ViewModel() {
    var inputText: String? = null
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
        inputText = inputText,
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
    /** The voice translation waiting for ResourceObserver, which clears it. */
    var pendingResource: MResource<String>? = null
    @JvmField val voiceLiveData = x_2<Boolean?>()

    /** The text screen's saved source and target rows (null until they are stored). */
    @JvmField val defaultAccount: LiveData<LangSEntity> = repository.selectedLanguageDao.getSourceLanguage()
    @JvmField val spanishLanguage: LiveData<LangSEntity> = repository.selectedLanguageDao.getNonSourceLanguage()

    fun insertLanguage(entity: LangSEntity) {
        viewModelScope.launch(Dispatchers.IO) { repository.selectedLanguageDao.insert(entity) }
    }

    /** The word a reminder opened the app with. */
    @JvmField val titleHolder = Title()
    @JvmField val titleLive = x_2<String?>()

    /** Shows (true) or hides (false) the bottom bar and translate button on home. */
    @JvmField val homeVisibility = x_2<Boolean?>()

    class Title {
        @JvmField var title: String? = null
    }

    /** The picker's choices: text source, native (target), voice sides; the multi targets. */
    @JvmField val fromLanguage = x_2<LanguageInfo?>()
    @JvmField val nativeLanguage = x_2<LanguageInfo?>()
    val fromVoice = MutableLiveData<LanguageInfo?>()
    val toVoice = MutableLiveData<LanguageInfo?>()
    var simplifiedLanguages = ArrayList<SimplifiedLanguage>()

    val scope: CoroutineScope get() = viewModelScope

    /** The catalogue entries of the text screen's saved source and target. */
    val recent: Pair<LanguageInfo?, LanguageInfo?>
        get() = Pair(catalogueEntry(defaultAccount.value?.language), catalogueEntry(spanishLanguage.value?.language))

    private fun catalogueEntry(name: String?) =
        LanguageData.LanguageUtils.getLanguages().firstOrNull { name != null && it.name?.trim() == name.trim() }

    /** Stores a picked side: replaces the row of that screen and side, or adds it. */
    fun applyRequest(request: LangSEntity?) {
        if (request != null) viewModelScope.launch(Dispatchers.IO) { repository.selectedLanguageDao.insertOrUpdate(request) }
    }

    fun insertMultiLang(languages: List<SimplifiedLanguage>) {
        viewModelScope.launch { insertMultiLangTask(this@HomeViewModel, languages) }
    }

    fun clearMultiTable() {
        viewModelScope.launch { ClearMultiTableCoroutine(this@HomeViewModel).invokeSuspend() }
    }

    /** The translated screen: the text to translate and the last result. */
    class TranslationState {
        var text: String? = null
        var result: MResource<String>? = null
    }

    val translationState = TranslationState()
    val outputVisible = MutableLiveData<Boolean>()
    val loading = x_2<Boolean?>()
    val isTranslating: x_2<Boolean?> get() = loading
    val translatedTextLiveData = x_2<String?>()
    val translatedResult: x_2<String?> get() = translatedTextLiveData
    var pendingOutput: String = ""
    var translatedText: String? = null
    var wasSpeaking = false
    var canTranslate = true
    val sourceLang = MutableLiveData<String?>()
    val targetLang = MutableLiveData<String?>()
    val speakingEnabled = MutableLiveData<Boolean>()
    val translateEnabled = MutableLiveData<Boolean>()
    val clearEnabled = MutableLiveData<Boolean>()
    val inputState = MutableLiveData<String?>()

    /** A destination of the navigation graph the translated screen asks to open (its buttons). */
    val navigation = x_2<Int?>()

    fun sourceLanguageCode(): String? = sourceLangCode
    val targetLanguageCode: String? get() = targetLangCode

    /** The text the text screen hands to the translated screen. */
    var lastInput: String?
        get() = translationState.text
        set(value) {
            translationState.text = value
        }
    val lastInputData = x_2<String?>()

    /** A callback waiting for the current translation; cleared when a new one starts. */
    class Tracker {
        var callback: Any? = null
    }

    val tracker = Tracker()

    fun translateTo(text: String?) {
        translationState.text = text
    }

    fun observeState() {
        clearEnabled.value = !inputText.isNullOrEmpty()
        translateEnabled.value = !inputText.isNullOrEmpty()
    }

    /** The saved source and target rows as the screen's labels and codes; an auto source has no code. */
    fun loadLanguages() {
        defaultAccount.value?.let {
            sourceLang.value = if (it.isAuto) "Auto Detect" else it.language
            sourceLangCode = if (it.isAuto) null else it.code
        }
        spanishLanguage.value?.let {
            targetLang.value = it.language
            targetLangCode = it.code
        }
    }

    fun observeText() {
        inputState.value = inputText
    }

    /** Translates off the main thread and shows the result; an error shows its message. */
    suspend fun translate(text: String) {
        translateFrom(sourceLangCode ?: "auto", text)
    }

    /** With no source code the page detects the language itself (source "auto"). */
    fun detectLanguageAndTranslate(text: String, sourceCode: String?) {
        viewModelScope.launch { translateFrom(if (sourceCode.isNullOrEmpty()) "auto" else sourceCode, text) }
    }

    private suspend fun translateFrom(source: String, text: String) {
        val target = targetLangCode ?: return
        loading.postValue(true)
        val result = withContext(Dispatchers.IO) { repository.translate(source, target, text) }
        translationState.result = result
        val shown = if (result.status == MResource.Status.SUCCESS) result.data else result.message
        pendingOutput = shown ?: ""
        translatedText = shown
        outputText.postValue(shown)
        translatedResult.postValue(shown)
        outputVisible.postValue(!shown.isNullOrEmpty())
        loading.postValue(false)
    }

    fun onOutputSpeakerClick(clipboard: ClipboardManager, tts: TextToSpeech) {
        speak(tts, outputText.value, targetLangCode)
    }

    fun onMicClick(speech: TextToSpeech?, outputSpeech: TextToSpeech?) {
        outputSpeech?.stop()
        if (speech != null) speak(speech, inputText, sourceLangCode)
    }

    /** Speaks in the language part of the code ("pt" of "pt-BR"). */
    private fun speak(tts: TextToSpeech, text: String?, code: String?) {
        if (text.isNullOrEmpty()) return
        code?.let { tts.language = Locale(it.substringBefore('-')) }
        wasSpeaking = true
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translator")
    }

    fun onCopyClick(clipboard: ClipboardManager) {
        clipboard.setPrimaryClip(ClipData.newPlainText("translation", outputText.value ?: ""))
    }

    fun onShareClick(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, outputText.value ?: "")
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun onBackClick() = navigation.k(NAVIGATE_UP)
    fun onWriteSpeakClick() = navigation.k(com.valretec.translator.R.id.navigation_home)
    fun onLanguageBackClick() = navigation.k(NAVIGATE_UP)
    fun setLanguageOne() = navigation.k(com.valretec.translator.R.id.languageFragment)
    fun setLanguageTwo() = navigation.k(com.valretec.translator.R.id.languageFragment)

    /** Swaps the saved source and target rows; refused while a side is unset or auto. */
    fun onSwapClick() {
        val source = defaultAccount.value ?: return
        val target = spanishLanguage.value ?: return
        if (source.isAuto) return
        applyRequest(LangSEntity(source.id, target.language, target.code, false, true, source.screen))
        applyRequest(LangSEntity(target.id, source.language, source.code, false, false, target.screen))
    }

    fun clearAll() {
        clearInput()
        outputText.value = null
        translatedResult.value = null
        outputVisible.value = false
    }

    fun clearInput() {
        inputText = null
        translationState.text = null
        inputState.value = null
    }

    companion object {
        const val NAVIGATE_UP = 0
    }

    /** The text screen's saved rows, source first. */
    val screenLanguages: LiveData<List<LangSEntity>> = repository.selectedLanguageDao.getScreenLanguages()
    @JvmField val favouriteToast = x_2<Boolean?>()
    @JvmField val homeVisible = x_2<Boolean?>()

    /** The voice screen: its language codes, its conversation and what is being said. */
    var fromCode: String? = null
    var toCode: String? = null
    fun getFromLanguageCode(): String? = fromCode
    fun getToLanguageCode(): String? = toCode
    @JvmField var speechInputActive = false
    @JvmField val speakNewItem = x_2<Boolean?>()
    @JvmField val selectedLanguage = x_2<LanguageInfo?>()
    val voiceHistory: LiveData<List<TransVEntity>> = repository.voiceHistoryDao.getAll()
    @JvmField val sourceText = x_2<String?>()
    @JvmField val targetText = x_2<String?>()
    @JvmField val messages = x_2<List<TransVEntity>?>()
    var lastMessage: TransVEntity? = null
    val ioScope: CoroutineScope get() = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)

    suspend fun clearConversation() = repository.voiceHistoryDao.deleteAll()

    fun deleteVoiceItem(item: TransVEntity) {
        viewModelScope.launch(Dispatchers.IO) { repository.voiceHistoryDao.deleteById(item.id) }
    }

    /** The camera screen's source and target language names. */
    @JvmField val languageOne = x_2<String?>()
    @JvmField val languageTwo = x_2<String?>()
}
