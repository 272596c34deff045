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
import app.data.LanguageData
import app.db.entities.TransVEntity
import app.entities.LangSEntity
import com.valretec.translator.dataclasses.FinalLanguage
import com.valretec.translator.dataclasses.Language3
import com.valretec.translator.dataclasses.LanguageInfo
import com.valretec.translator.persistance.db.entity.TransSEntity
import com.valretec.translator.dataclasses.SimplifiedLanguage
import kotlinx.coroutines.CoroutineScope
import requests.TranslationRequest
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
class HomeViewModel(@JvmField val repository: HomeRepository) : ViewModel() {
    /** The input text (the text screens' and the multi screen's). */
    @JvmField val inputText = MutableLiveData<String?>()

    fun setInputText(text: String?) = inputText.setValue(text)
    @JvmField val outputText = MutableLiveData<String?>()
    @JvmField val sourceLanguage = MutableLiveData<LanguageInfo?>()
    @JvmField val targetLanguage = MutableLiveData<String?>()
    @JvmField val languageTag = MutableLiveData<String?>()
    @JvmField var sourceLangCode: String? = null
    @JvmField var targetCode: String? = null

    /** The multi-translation set on screen, once it is stored. */
    @JvmField val multiHistoryEntry = MutableLiveData<TransMulEntity?>()

    /** The current texts and languages as a multi-history row (the multi screen's results when it has them). */
    fun currentEntry() = TransMulEntity(
        inputText = inputText.getValue(),
        outputText = if (finalLanguages.isNotEmpty()) com.google.gson.Gson().toJson(finalLanguages.map { it.langText }) else outputText.value,
        sourceLanguage = sourceLanguage.value?.name,
        targetLanguage = if (selectedLanguages.isNotEmpty()) selectedLanguages.joinToString { it.nameEN ?: "" } else targetLanguage.value,
        languageTag = if (selectedLanguages.isNotEmpty()) com.google.gson.Gson().toJson(selectedLanguages) else languageTag.value,
        sourceLangCode = (if (selectedLanguages.isNotEmpty()) sourceCode3 else sourceLangCode) ?: "",
        targetLangCode = if (selectedLanguages.isNotEmpty()) selectedLanguages.joinToString(",") { it.CC3 ?: "" } else targetCode,
        canFavourite = true,
    )

    @JvmField var voiceReady = true
    @JvmField var lastText: String? = null
    /** The voice translation waiting for ResourceObserver, which clears it. */
    @JvmField var pendingResource: MResource<String>? = null
    @JvmField val voiceLiveData = MutableLiveData<Boolean?>()

    /** The text screen's saved source and target rows (null until they are stored). */
    @JvmField val defaultAccount: LiveData<LangSEntity> = repository.selectedLanguageDao.getSourceLanguage()
    @JvmField val spanishLanguage: LiveData<LangSEntity> = repository.selectedLanguageDao.getNonSourceLanguage()

    /** The language rows are written one at a time: a first start's default row is added only where none
     *  stands yet (each table change re-runs both observers while the first insert is pending), and a pick finds the row it replaces. */
    private val languageWrites = Dispatchers.IO.limitedParallelism(1)

    fun insertLanguage(entity: LangSEntity) {
        viewModelScope.launch(languageWrites) {
            with(repository.selectedLanguageDao) { if (getByScreenAndSource(entity.isSrc, entity.screen) == null) insert(entity) }
        }
    }

    /** The word a reminder opened the app with. */
    @JvmField val titleHolder = Title()
    @JvmField val titleLive = MutableLiveData<String?>()

    /** Shows (true) or hides (false) the bottom bar and translate button on home. */
    @JvmField val homeVisibility = MutableLiveData<Boolean?>()

    class Title {
        @JvmField var title: String? = null
    }

    /** The picker's choices: source (one with the multi screen's sourceLanguage, as from_lang_key is one), native (target), voice sides; the multi targets. */
    @JvmField val fromLanguage = sourceLanguage
    @JvmField val nativeLanguage = MutableLiveData<LanguageInfo?>()
    /** The voice sides are the same source and native languages (one from_lang_key, one native_lang_key); detection publishes them there. */
    @JvmField val fromVoice: MutableLiveData<LanguageInfo?> = fromLanguage
    @JvmField val toVoice: MutableLiveData<LanguageInfo?> = nativeLanguage
    @JvmField var simplifiedLanguages = ArrayList<SimplifiedLanguage>()

    @JvmField val scope: CoroutineScope = viewModelScope

    /** The catalogue entries of the text screen's saved source and target. */
    val recent: Pair<LanguageInfo?, LanguageInfo?>
        get() = Pair(catalogueEntry(defaultAccount.value?.language), catalogueEntry(spanishLanguage.value?.language))

    private fun catalogueEntry(name: String?) =
        LanguageData.LanguageUtils.getLanguages().firstOrNull { name != null && it.name?.trim() == name.trim() }

    /** Stores a picked side: replaces the row of that screen and side, or adds it. */
    fun applyRequest(request: LangSEntity?) {
        if (request != null) viewModelScope.launch(languageWrites) { repository.selectedLanguageDao.insertOrUpdate(request) }
    }

    /** The multi-target table's writes run one after another, in the order asked (a clear, then its insert). */
    private var multiTableJob: kotlinx.coroutines.Job? = null

    fun insertMultiLang(languages: List<SimplifiedLanguage>) {
        val previous = multiTableJob
        multiTableJob = viewModelScope.launch { previous?.join(); insertMultiLangTask(this@HomeViewModel, languages) }
    }

    fun clearMultiTable() {
        val previous = multiTableJob
        multiTableJob = viewModelScope.launch { previous?.join(); ClearMultiTableCoroutine(this@HomeViewModel).invokeSuspend() }
    }

    /** The translated screen: the text to translate and the last result. */
    class TranslationState {
        @JvmField var text: String? = null
        @JvmField var result: MResource<String>? = null
        @JvmField var pendingText: String? = null
    }

    @JvmField val translationState = TranslationState()
    @JvmField val outputVisible = MutableLiveData<Boolean>()
    @JvmField val loading = MutableLiveData<Boolean?>()
    val isTranslating: MutableLiveData<Boolean?> get() = loading
    @JvmField val translatedTextLiveData = MutableLiveData<String?>()
    val translatedResult: MutableLiveData<String?> get() = translatedTextLiveData
    @JvmField var pendingOutput: String = ""
    @JvmField var translatedText: String? = null
    @JvmField var wasSpeaking = false
    @JvmField var canTranslate = true
    @JvmField val sourceLang = MutableLiveData<String?>()
    @JvmField val targetLang = MutableLiveData<String?>()
    @JvmField val speakingEnabled = MutableLiveData<Boolean>()
    @JvmField val translateEnabled = MutableLiveData<Boolean>()
    @JvmField val clearEnabled = MutableLiveData<Boolean>()
    @JvmField val inputState = MutableLiveData<String?>()

    /** A destination of the navigation graph the translated screen asks to open (its buttons). */
    @JvmField val navigation = MutableLiveData<Int?>()

    fun sourceLanguageCode(): String? = sourceLangCode
    val targetLanguageCode: String? get() = targetCode

    /** The text the text screen hands to the translated screen. */
    var lastInput: String?
        get() = translationState.text
        set(value) {
            translationState.text = value
        }
    @JvmField val lastInputData = MutableLiveData<String?>()

    /** A callback waiting for the current translation; cleared when a new one starts. */
    class Tracker {
        var callback: Any? = null
    }

    @JvmField val tracker = Tracker()

    fun translateTo(text: String?) {
        translationState.text = text
    }

    fun observeState() {
        clearEnabled.value = !inputText.getValue().isNullOrEmpty()
        translateEnabled.value = !inputText.getValue().isNullOrEmpty()
    }

    /** The saved source and target rows as the screen's labels and codes; an auto source has no code. */
    fun loadLanguages() {
        defaultAccount.value?.let {
            sourceLang.value = if (it.isAuto) "Auto Detect" else it.language
            sourceLangCode = if (it.isAuto) null else it.code
        }
        spanishLanguage.value?.let {
            targetLang.value = it.language
            targetCode = it.code
        }
    }

    fun observeText() {
        inputState.value = inputText.getValue()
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
        val target = targetCode ?: return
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
        speak(tts, outputText.value, targetCode)
    }

    fun onMicClick(speech: TextToSpeech?, outputSpeech: TextToSpeech?) {
        outputSpeech?.stop()
        if (speech != null) speak(speech, inputText.getValue(), sourceLangCode)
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

    fun onBackClick() = navigation.setValue(NAVIGATE_UP)
    fun onWriteSpeakClick() = navigation.setValue(com.valretec.translator.R.id.navigation_home)
    fun onLanguageBackClick() = navigation.setValue(NAVIGATE_UP)
    fun setLanguageOne() = pickerMode.setValue("from")
    fun setLanguageTwo() = pickerMode.setValue("to")

    /** The picker mode the translated screen asks for (its language labels). */
    @JvmField val pickerMode = MutableLiveData<String?>()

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
        inputText.setValue(null)
        translationState.text = null
        inputState.value = null
    }

    companion object {
        const val NAVIGATE_UP = 0
    }

    /** The text screen's saved rows, source first. */
    @JvmField val screenLanguages: LiveData<List<LangSEntity>> = repository.selectedLanguageDao.getScreenLanguages()
    @JvmField val favouriteToast = MutableLiveData<Boolean?>()
    @JvmField val homeVisible = MutableLiveData<Boolean?>()

    /** The voice screen: its language codes, its conversation and what is being said. */
    /** The voice (and text) source code: the picked voice source, else the detected or loaded one. */
    var fromCode: String?
        get() = fromVoice.value?.code ?: languageState.fromCode
        set(value) {
            languageState.fromCode = value
        }
    var toCode: String?
        get() = toVoice.value?.code ?: languageState.nativeCode
        set(value) {
            languageState.nativeCode = value
        }
    fun getFromLanguageCode(): String? = fromCode

    /** The voice sides as stored: the voice picks (screen 2), else the text screen's rows; an auto source has the empty code. */
    fun loadVoiceLanguages() = viewModelScope.launch {
        val dao = repository.selectedLanguageDao
        val source = dao.getByScreenAndSource(true, 2) ?: dao.getByScreenAndSource(true, 1)
        val target = dao.getByScreenAndSource(false, 2) ?: dao.getByScreenAndSource(false, 1)
        languageState.fromCode = if (source == null || source.isAuto) "" else source.code
        languageState.nativeCode = target?.code
        if (source != null && !source.isAuto) fromVoice.value = catalogueEntry(source.language)
        if (target != null) toVoice.value = catalogueEntry(target.language)
    }
    fun getToLanguageCode(): String? = toCode
    @JvmField var speechInputActive = false
    @JvmField val speakNewItem = MutableLiveData<Boolean?>()
    @JvmField val selectedLanguage = MutableLiveData<LanguageInfo?>()
    @JvmField val voiceHistory: LiveData<List<TransVEntity>> = repository.voiceHistoryDao.getAll()
    /** The text handed to the translated screen (the image screen's recognised text): the text screen's input. */
    @JvmField val sourceText = inputText
    @JvmField val targetText = MutableLiveData<String?>()
    @JvmField val messages = MutableLiveData<List<TransVEntity>?>()
    @JvmField var lastMessage: TransVEntity? = null
    val ioScope: CoroutineScope get() = CoroutineScope(viewModelScope.coroutineContext + Dispatchers.IO)

    suspend fun clearConversation() = repository.voiceHistoryDao.deleteAll()

    fun deleteVoiceItem(item: TransVEntity) {
        viewModelScope.launch(Dispatchers.IO) { repository.voiceHistoryDao.deleteById(item.id) }
    }

    /** The camera screen's source and target language names, from the saved from/native keys. */
    @JvmField val languageOne = MutableLiveData<String?>()
    @JvmField val languageTwo = MutableLiveData<String?>()

    fun updateFromLanguage() = languageOne.setValue(app.prefs.AppPreferences.Store.getString("from_lang_key"))
    fun updateNativeLanguage() = languageTwo.setValue(app.prefs.AppPreferences.Store.getString("native_lang_key"))

    /** The text screen: its languages as the list gave them, its pending state and last result. */
    class LanguageState {
        @JvmField var fromCode: String? = null
        @JvmField var nativeCode: String? = null
        @JvmField var pendingQuery: String? = null
    }

    @JvmField val languageState = LanguageState()
    @JvmField var nativeCode: String? = null
    @JvmField var fromLanguage3: Language3? = null
    @JvmField var nativeLanguage3: Language3? = null
    @JvmField var lastResult: String? = null
    @JvmField var pendingResult: TransSEntity? = null
    @JvmField var autoSpeak = false
    @JvmField var defaultLanguage: LanguageInfo? = null
    @JvmField val languageReady = MutableLiveData<Boolean?>()
    @JvmField val stopSignal = MutableLiveData<Boolean?>()
    @JvmField val resultValue = MutableLiveData<String?>()
    @JvmField val translationResult = MutableLiveData<TransSEntity?>()

    fun getSourceCode(): String? = sourceLangCode

    fun setFromLanguage(language: Language3?) {
        fromLanguage3 = language
    }

    fun setNativeLanguage(language: Language3?) {
        nativeLanguage3 = language
    }

    fun setToLanguage(language: Language3?) = setNativeLanguage(language)

    fun setLastResult(result: String?) {
        lastResult = result
    }

    /** Stores one side of the text screen (replacing that side's row). */
    fun saveLanguage(entity: LangSEntity) = applyRequest(entity)

    /** Set with the new mark once a favourite toggle is stored; the home screen publishes pendingResult on it. */
    @JvmField val favouriteChanged = MutableLiveData<Boolean?>()

    /** Flips the favourite mark of the last translation: a stored favourite is un-favourited, else it is stored as one. */
    fun toggleFavourite() {
        val text = translationState.text ?: return
        val output = translationState.result?.takeIf { it.status == MResource.Status.SUCCESS }?.data ?: return
        val source = sourceLang.value
        val target = targetLang.value
        // An auto source has no code; like the saved rows, it is stored as "".
        val sourceCode = sourceLangCode ?: ""
        viewModelScope.launch {
            val dao = repository.favouriteDao
            val stored = dao.findByLanguages(sourceCode, text, targetCode, output)
            val entry = stored ?: TransSEntity(0, "$source-$target", source, source, text, null, null, sourceCode,
                sourceCode, target, target, output, null, null, targetCode, targetCode, true)
            if (stored != null) {
                entry.favouriteStatus = false
                dao.update(entry)
            } else entry.id = dao.insert(entry)
            pendingResult = entry
            favouriteChanged.setValue(entry.favouriteStatus)
        }
    }

    /** A stored favourite picked in the favourites list: its id and texts. */
    class Selected {
        @JvmField var id: Long? = null
        @JvmField var inputText: String? = null
    }

    @JvmField val selected = Selected()
    @JvmField var isAutoDetected = false
    /** The favourites list: the stored single favourites, then the multi sets kept as favourites. */
    @JvmField val favouritesData = androidx.lifecycle.MediatorLiveData<List<Any>>()
    private var favouriteSingles: List<Any> = emptyList()
    private var favouriteSets: List<Any> = emptyList()

    init {
        favouritesData.addSource(repository.favouriteDao.getAllFlow()) {
            favouriteSingles = it ?: emptyList()
            favouritesData.value = favouriteSingles + favouriteSets
        }
        favouritesData.addSource(repository.multiHistoryDao.getAll()) { rows ->
            favouriteSets = rows?.filter { !it.canFavourite } ?: emptyList()
            favouritesData.value = favouriteSingles + favouriteSets
        }
    }

    fun setOutputText(text: String?) = outputText.postValue(text)

    /** The multi screen: its source, targets, requests and results. */
    @JvmField var sourceLanguageInfo: LanguageInfo? = null
    @JvmField val sourceLanguageName = MutableLiveData<String?>()
    @JvmField var sourceCountryName: String? = null
    @JvmField var sourceCode2: String? = null
    @JvmField var sourceCode3: String? = null
    @JvmField var targetLanguages: List<SimplifiedLanguage> = ArrayList()
    @JvmField val targetLanguagesData = MutableLiveData<List<SimplifiedLanguage>?>()
    @JvmField var selectedLanguages: List<SimplifiedLanguage> = ArrayList()
    @JvmField var translations: MutableList<FinalLanguage> = ArrayList()
    @JvmField var finalLanguages: MutableList<FinalLanguage> = ArrayList()
    @JvmField val hasTranslations = MutableLiveData<Boolean?>()
    @JvmField val currentResult = MutableLiveData<String?>()
    @JvmField val translateRequest = MutableLiveData<Boolean?>()
    @JvmField var isRestored = false
    @JvmField var userRequest: TranslationRequest? = null
    @JvmField var progress = 0

    fun setSourceText(text: String?) = sourceText.setValue(text)
    fun setResultText(text: String?) = currentResult.setValue(text)

    fun resetProgress() {
        progress = 0
    }

    /** Each finished result moves the progress on; the results are shown in the order chosen. */
    fun onResultAdded() {
        translations = ArrayList(finalLanguages)
    }

    /** The request of one target language; the repository's worker answers it. */
    fun buildRequest(text: String, sourceCode: String, targetCode: String) {
        userRequest = TranslationRequest(text, sourceCode, targetCode)
    }

    /** The stored multi targets (the picker's true_to choice) as the screen's target list. */
    private val storedTargets = repository.multiDao.getAllLanguages()
    private val storedTargetsObserver = androidx.lifecycle.Observer<List<app.db.entities.LanguageCEntity>> { rows ->
        val stored = rows.map {
            SimplifiedLanguage(name = it.englishLangName, nameEN = it.englishLangName, local = it.localLangName,
                countryName2 = it.langCountry, CC = it.countryCode, CC2 = it.langBcp47Code, CC3 = it.lanIso3Code)
        }
        targetLanguages = stored
        selectedLanguages = stored
        targetLanguagesData.setValue(stored)
    }

    fun loadSavedLanguages() {
        storedTargets.removeObserver(storedTargetsObserver)
        storedTargets.observeForever(storedTargetsObserver)
    }

    /** The text of the image screen or the voice source, as one request. */
    @JvmField val request = TranslationRequest(null, null, null)

    /** The labels and codes follow the saved rows (a pick, a swap on either screen). */
    private val savedRowsObserver = androidx.lifecycle.Observer<LangSEntity?> { loadLanguages() }

    init {
        defaultAccount.observeForever(savedRowsObserver)
        spanishLanguage.observeForever(savedRowsObserver)
    }

    override fun onCleared() {
        storedTargets.removeObserver(storedTargetsObserver)
        defaultAccount.removeObserver(savedRowsObserver)
        spanishLanguage.removeObserver(savedRowsObserver)
    }

    /** Stores the multi set on screen as a history row. */
    fun addToHistory() {
        viewModelScope.launch { AddToHistoryCoroutine(this@HomeViewModel).invokeSuspend() }
    }

    /** Stores a new voice item. */
    fun setVoiceItem(item: TransVEntity?) {
        viewModelScope.launch { setVoiceItemTask(item, this@HomeViewModel) }
    }

    /** The image screen: the recognised text (empty when none) and whether recognition runs. */
    @JvmField val result = MutableLiveData<String?>()
    @JvmField val status = MutableLiveData<Boolean?>()

    fun resetTranslation() {
        request.text = null
    }

    fun resetRecognition() {
        result.setValue(null)
        status.setValue(false)
    }

    /** Un-favourites a stored single favourite (it leaves the favourites list). */
    fun unFavourite(entry: TransSEntity) {
        viewModelScope.launch { UnFavouriteCoroutine(this@HomeViewModel, entry).invokeSuspend() }
    }

    /** Flips a stored multi set's favourite mark (null: the set on screen). */
    fun toggleMultiFavourite(entry: com.valretec.translator.persistance.db.entity.TransMulEntity?) {
        viewModelScope.launch { MultiFavouriteCoroutine(this@HomeViewModel, entry).invokeSuspend() }
    }
}
