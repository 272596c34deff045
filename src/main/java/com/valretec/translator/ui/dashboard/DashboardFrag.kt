/*
 * A microphone button calls listen, which disables both microphones and starts the speech
 * recognizer with that side's code. speechInput receives the top recognition, stores it in
 * pendingSpeechText and awaitingLanguage, passes it to the view model and hands it to
 * SpeechTextObserver. Each time fromVoice or toVoice publishes, translateIdentified checks whether
 * both codes are now set. If they are, translateSpeech clears the waiting text and runs
 * translateCoroutine in the view's lifecycle scope. speakTranslation speaks items through
 * speakTts, or tts when that is null.
 */
package com.valretec.translator.ui.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.translateCoroutine
import kotlinx.coroutines.launch
import app.ads.nativead.AdHostFragment
import app.ads2.NativeAdManager
import app.db.entities.TransVEntity
import app.home.callbacks.HomeViewModel
import app.listeners.ActionClickListener
import app.listeners.EmptyStateObserver
import app.listeners.LanguageInfoObserver
import app.listeners.LanguageSelectObserver
import app.listeners.MessageAdapter
import app.listeners.NavigationClickListener
import app.listeners.ResourceObserver
import app.listeners.SpeechTextObserver
import app.listeners.TranslationListObserver
import app.listeners.TranslationListener
import com.valretec.translator.R
import com.valretec.translator.databinding.DashboardBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Locale

/**
 * The voice conversation: each side's microphone asks for speech, the text is translated into
 * the other side's language and listed as a bubble, and the new item is spoken.
 */
class DashboardFrag : AdHostFragment(), TranslationListener {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that runs after the view is gone
     * sees null. listen reaches it through safe calls.
     */
    @JvmField var binding: DashboardBinding? = null
    /**
     * activityViewModel scopes the model to the host activity. It therefore outlives this
     * fragment's view and is shared with other fragments of that activity that ask for it the same
     * way.
     */
    val viewModel: HomeViewModel by activityViewModel()
    val homeViewModel: HomeViewModel get() = viewModel

    /**
     * speakTranslation uses speakTts first and falls back to this one. Both are stopped in
     * onDestroyView and shut down in onDestroy.
     */
    @JvmField var tts: TextToSpeech? = null
    @JvmField var speakTts: TextToSpeech? = null
    @JvmField var targetSpeech: TextToSpeech? = null
    @JvmField var sourceSpeech: TextToSpeech? = null
    @JvmField var ttsPending = false
    @JvmField var speakingNotInit = false

    /** The conversation as last listed, and its items being spoken. */
    @JvmField var translations: List<TransVEntity>? = null
    @JvmField var allItemsList: List<TransVEntity>? = null
    @JvmField var selectedList: List<TransVEntity>? = null
    @JvmField var adapter: MessageAdapter? = null
    /**
     * Points to the same MessageAdapter as adapter after onCreateView. Together with
     * conversationAdapter, that gives three names for one list adapter.
     */
    @JvmField var messageAdapter: MessageAdapter? = null
    val conversationAdapter: MessageAdapter? get() = adapter

    /** The recognised speech waiting to be handled. */
    @JvmField var pendingSpeechText: String? = null

    /** Speech whose language is being identified; translated once both sides are known. */
    private var awaitingLanguage: String? = null

    /** The source language is to be found from the speech (no source chosen). */
    @JvmField var autoDetect = true

    /** The source side is speaking (its text is translated into the target language). */
    @JvmField var swapLanguages = false

    @JvmField val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}
        override fun onDone(utteranceId: String?) {}
        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {}
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed; registerForActivityResult has to be called before the fragment is created.
     */
    private val speechInput = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // Only an OK result with at least one recognition is handled. A cancel, or an empty
        // EXTRA_RESULTS list (firstOrNull gives null), leaves all state unchanged.
        if (result.resultCode == Activity.RESULT_OK && text != null) {
            pendingSpeechText = text
            // Kept so that translateIdentified can translate this text once a language observer
            // publishes.
            awaitingLanguage = text
            viewModel.setInputText(text)
            viewModel.speechInputActive = true
            SpeechTextObserver(this).invoke(text)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dashboardBinding = DashboardBinding.inflate(inflater, container, false)
        binding = dashboardBinding
        adapter = MessageAdapter(this)
        messageAdapter = adapter
        dashboardBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        dashboardBinding.recyclerView.adapter = adapter
        // adapter was assigned two lines above, so the !! cannot throw here.
        androidx.recyclerview.widget.ItemTouchHelper(app.listeners.SwipeActionCallback(adapter!!, requireContext()))
            .attachToRecyclerView(dashboardBinding.recyclerView)
        // This is app.translator.ui.ActionClickListener, a different class from the imported
        // app.listeners.ActionClickListener on secondaryButton below.
        dashboardBinding.clearButton.setOnClickListener(app.translator.ui.ActionClickListener(1, this))
        dashboardBinding.primaryButton.setOnClickListener(NavigationClickListener(0, this))
        dashboardBinding.secondaryButton.setOnClickListener(ActionClickListener(0, this))
        // The "type" argument tells the language screen which voice side to set. The text screen
        // passes "from" and "to" instead.
        dashboardBinding.fromLanguageText.setOnClickListener { pickLanguage("from_v") }
        dashboardBinding.toLanguageText.setOnClickListener { pickLanguage("to_v") }
        return dashboardBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fromObserver = LanguageSelectObserver(this)
        // translateIdentified runs after the observer, because a language change may be what
        // completes both codes for waiting speech.
        viewModel.fromVoice.observe(viewLifecycleOwner) { fromObserver.invoke(it); translateIdentified() }
        val toObserver = LanguageInfoObserver(this)
        viewModel.toVoice.observe(viewLifecycleOwner) { toObserver.invoke(it); translateIdentified() }
        // The stored rows (the defaults arrive with the first start) set both sides.
        viewModel.spanishLanguage.observe(viewLifecycleOwner) { viewModel.loadVoiceLanguages() }
        val listObserver = TranslationListObserver(this)
        viewModel.voiceHistory.observe(viewLifecycleOwner) { listObserver.invoke(it) }
        val resultObserver = ResourceObserver(this)
        viewModel.voiceLiveData.observe(viewLifecycleOwner) { resultObserver.invoke(it) }
        val emptyObserver = EmptyStateObserver(this)
        viewModel.speakNewItem.observe(viewLifecycleOwner) { emptyObserver.invoke(it) }
        logScreen(this, "DashboardFrag")
    }

    /**
     * Only stops speech in progress; the engines stay alive until onDestroy, since the fragment
     * can get a new view from the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        tts?.stop()
        speakTts?.stop()
        binding = null
    }

    /** The speech engines the conversation started are released with the screen. */
    override fun onDestroy() {
        super.onDestroy()
        tts?.shutdown()
        speakTts?.shutdown()
    }

    private fun pickLanguage(mode: String) =
        findNavController().navigate(R.id.action_navigation_dashboard_to_languageFragment, bundleOf("type" to mode))

    /** Speech that waited for its language is translated once a side was identified and both are known. */
    private fun translateIdentified() {
        // Returns when no recognized speech is waiting.
        val text = awaitingLanguage ?: return
        // isNullOrEmpty counts an empty code as missing. With fromCode "en" and toCode null, the
        // text keeps waiting until toVoice publishes.
        if (!viewModel.fromCode.isNullOrEmpty() && !viewModel.toCode.isNullOrEmpty()) translateSpeech(text)
    }

    /** Translates recognised speech between the two voice languages. */
    fun translateSpeech(text: String) {
        // Cleared before launching, so a second observer firing right after cannot translate the
        // same text again.
        awaitingLanguage = null
        // The view lifecycle scope cancels the translation if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch { translateCoroutine(this@DashboardFrag, text) }
    }

    /** The target side's microphone. */
    fun onActionClicked() {
        // False marks the target side as the speaker before listening in toCode.
        swapLanguages = false
        listen(viewModel.toCode)
    }

    /** The source side's microphone (its side was just marked as speaking). */
    fun refreshLanguages() = listen(viewModel.fromCode)

    private fun listen(code: String?) {
        // Both microphones are disabled while recognition is pending, so a second recognizer is
        // not launched on top of it.
        binding?.fromMicButton?.isEnabled = false
        binding?.toMicButton?.isEnabled = false
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        // With a null code, EXTRA_LANGUAGE stays unset and the recognizer uses its default
        // language.
        code?.let { intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, it) }
        speechInput.launch(intent)
    }

    /** Speaks an item's translation in its target language. */
    fun speak(item: TransVEntity) = speakTranslation(item.translateTexts, item.tarIso3Code, item)

    fun speakTranslation(text: String?, code: String?, item: TransVEntity) {
        // Returns without speaking when neither engine exists.
        val engine = speakTts ?: tts ?: return
        if (text.isNullOrEmpty()) return
        // Keeps only the part before the first dash: "en-US" gives Locale("en"), and a code
        // without a dash such as "fra" is used whole.
        code?.let { engine.language = Locale(it.substringBefore('-')) }
        // QUEUE_FLUSH drops whatever is still being spoken. The item id serves as the utterance
        // id.
        engine.speak(text, TextToSpeech.QUEUE_FLUSH, null, item.id.toString())
    }

    override fun onSpeak(text: String?, language: String?, model: TransVEntity) = speakTranslation(text, language, model)

    override fun onDelete(model: TransVEntity) = viewModel.deleteVoiceItem(model)

    override fun onSwipeLeft(model: TransVEntity) = viewModel.deleteVoiceItem(model)

    /**
     * A right swipe does the same as the item action and opens the full screen.
     */
    override fun onSwipeRight(model: TransVEntity) = onItemActionClicked(model)

    override fun onShare(model: TransVEntity) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, model.translateTexts)
        startActivity(Intent.createChooser(send, null))
    }

    override fun onItemClicked(model: TransVEntity) {
        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Translation", model.translateTexts))
    }

    override fun onItemActionClicked(model: TransVEntity) {
        // The full screen receives an empty "text", the translation in "text2" and the source in
        // "text3".
        findNavController().navigate(
            R.id.action_navigation_dashboard_to_fullscreenFragment,
            bundleOf("text" to "", "text2" to model.translateTexts, "text3" to model.sourceText),
        )
    }

    override fun showNativeAd(frameLayout: FrameLayout) {
        val params = NativeAdManager.loadAds(requireContext())
        // Each ad request takes its unit id from the remote voice_native setting before the ad is
        // shown in native_ad_layout_media_3.
        params.forEach { it.adUnitId = remoteConfig.voice_native.value }
        showNativeAd(this, params, frameLayout, R.layout.native_ad_layout_media_3)
    }
}
