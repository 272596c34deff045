/*
 * Shows text to translate beside its translation, with one TextToSpeech engine for each side and
 * buttons that hand their work to the shared HomeViewModel. onViewCreated fills the input from the
 * view model, hides the keyboard, calls checkOutputVisibility, and calls startTranslate.
 * startTranslate checks the network, clears the old result, and runs performTranslation on the
 * main thread. performTranslation then translates directly, detects the source language first, or
 * falls back to the input layout. isUserTyping is shared by the text watcher and startTranslate.
 * The watcher is removed in onPause and added again in onResume, and both engines live from
 * onCreate to onDestroy.
 */
package com.valretec.translator.ui.home

import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.nativead.AdHostFragment
import app.ads2.NativeAdManager
import app.home.callbacks.HomeViewModel
import com.valretec.translator.R
import com.valretec.translator.databinding.FragmentTranslatedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TranslatedFrag : AdHostFragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding!! reads in onPause,
     * onResume, onViewCreated and checkOutputVisibility depend on running inside that window.
     */
    @JvmField var binding: FragmentTranslatedBinding? = null
    val viewModel: HomeViewModel by activityViewModel()

    /**
     * The lazy block is not synchronized and calls requireContext on first read, so it must first
     * be read on the main thread while the fragment is attached, as the click listeners below do.
     */
    val clipboardManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }
    private var speech: TextToSpeech? = null

    /** The input's engine as TtsInitListener reaches it. */
    @JvmField var tts: TextToSpeech? = null

    /** A swap is under way: the next translation follows it. */
    @JvmField var hasPendingState = false
    private var outputSpeech: TextToSpeech? = null
    private var translationJob: Job? = null
    /**
     * Copied from the navigation arguments in onCreate and reset to empty at the end of
     * onViewCreated.
     */
    private var translateMode: String = ""

    /**
     * Set true by onTextChanged and by startTranslate once it queues a job; set false by
     * afterTextChanged and by callers just before startTranslate. startTranslate only proceeds
     * while it is false.
     */
    private var isUserTyping = false
    @JvmField val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            Log.v("HomeFrag", "  typing = true" + count)
            isUserTyping = true
        }

        // Every finished edit stops both engines, resets the typing flag and pushes the whole
        // field text to the view model.
        override fun afterTextChanged(s: Editable?) {

            val text = s.toString()
            speech?.stop()
            outputSpeech?.stop()
            isUserTyping = false

                viewModel.setInputText(text)

        }
    }

    private val args: TranslatedFragArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The input's engine (its language set by TtsInitListener) and the translation's engine.
        val sourceCode = kotlin.jvm.internal.Ref.ObjectRef<String?>().apply { element = viewModel.sourceLanguageCode() }
        // speech and tts end up holding the same engine instance.
        speech = TextToSpeech(requireContext(), app.listeners.TtsInitListener(sourceCode, this, 1)).also { tts = it }
        // The init callback takes only the part before the first hyphen, so a target of "pt-BR"
        // gives Locale("pt"). A failed init or a null target leaves the engine's default language,
        // and the safe call skips the step while outputSpeech is still null.
        outputSpeech = TextToSpeech(requireContext()) { status ->
            val target = viewModel.targetLanguageCode
            if (status == TextToSpeech.SUCCESS && target != null) outputSpeech?.language = java.util.Locale(target.substringBefore('-'))
        }

        translateMode = args.mode

        val params = Bundle().apply {
            putString("event", args.event)
        }

        params.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentTranslatedBinding.inflate(inflater, container, false)
        binding!!.apply {
            viewModel = this@TranslatedFrag.viewModel
            // Binding to viewLifecycleOwner keeps LiveData-driven bindings tied to the view's
            // lifetime rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed views; later binding!! reads would
        // throw.
        binding = null
    }

    /** Both engines were started in onCreate, so they are released here. */
    override fun onDestroy() {
        super.onDestroy()
        // Because tts points to the same engine as speech, this also releases tts.
        speech?.shutdown()
        outputSpeech?.shutdown()
    }

    override fun onPause() {
        super.onPause()
        // Listeners are detached before stop(), so stopping does not deliver onStop to
        // speechListener while paused.
        outputSpeech?.setOnUtteranceProgressListener(null)
        speech?.setOnUtteranceProgressListener(null)
        viewModel.wasSpeaking = false
        binding!!.micButton.setImageResource(R.drawable.micb)
        speech?.stop()
        outputSpeech?.stop()
        // While paused, changes to the input field are no longer forwarded to the view model.
        binding!!.editTextToTranslate.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        outputSpeech?.setOnUtteranceProgressListener(speechListener)
        speech?.setOnUtteranceProgressListener(speechListener)
        viewModel.observeState()
        viewModel.loadLanguages()
        viewModel.observeText()
        // The view's first setup attached the watcher already, so it is taken off before being added.
        binding?.editTextToTranslate?.removeTextChangedListener(textWatcher)
        binding?.editTextToTranslate?.addTextChangedListener(textWatcher)
        // The output area is hidden when either the input or the translation is empty.
        if (binding!!.editTextToTranslate.text?.length == 0 || binding!!.editTextTranslation.text.length == 0) viewModel.outputVisible.postValue(
            false
        )
    }

    /**
     * Every callback except onStart puts the volume icon back. The binding?. guard skips callbacks
     * that arrive after the view is gone.
     */
    private val speechListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}
        override fun onDone(utteranceId: String?) {
            binding?.apply {
                volumeIcon.setImageResource(R.drawable.ic_volume_up)
            }
        }

        override fun onError(utteranceId: String?, errorCode: Int) {
            binding?.apply {
                volumeIcon.setImageResource(R.drawable.ic_volume_up)
            }
        }

        override fun onError(utteranceId: String?) {
            binding?.apply {
                volumeIcon.setImageResource(R.drawable.ic_volume_up)
            }
        }

        override fun onStop(utteranceId: String?, interrupted: Boolean) {
            super.onStop(utteranceId, interrupted)
            binding?.apply {
                volumeIcon.setImageResource(R.drawable.ic_volume_up)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The watcher is attached only around translateTo and then detached, so the setText of the
        // saved text below does not reach the view model.
        binding!!.editTextToTranslate.addTextChangedListener(textWatcher)
        viewModel.translateTo(viewModel.translationState.text)
        binding!!.editTextToTranslate.removeTextChangedListener(textWatcher)
        val history = viewModel.translationState.text
        binding!!.editTextToTranslate.setText(history)
        binding!!.editTextToTranslate.addTextChangedListener(textWatcher)


        viewModel.outputText.observe(viewLifecycleOwner) {

        }
        viewModel.outputVisible.observe(viewLifecycleOwner) {

        }
        viewModel.sourceLang.observe(viewLifecycleOwner) {

        }
        viewModel.targetLang.observe(viewLifecycleOwner) {

        }
        viewModel.speakingEnabled.observe(viewLifecycleOwner) {

        }
        viewModel.translateEnabled.observe(viewLifecycleOwner) {

        }
        viewModel.clearEnabled.observe(viewLifecycleOwner) {

        }
        viewModel.inputState.observe(viewLifecycleOwner) {

        }

        binding!!.volumeIcon.setOnClickListener {
            // The volume icon and imageButton trigger the same action on the translation's engine.
            viewModel.onOutputSpeakerClick(clipboardManager!!, outputSpeech!!)
        }

        binding!!.imageButton.setOnClickListener {
            viewModel.onOutputSpeakerClick(clipboardManager!!, outputSpeech!!)
        }
        binding!!.copyButton.setOnClickListener {
            viewModel.onCopyClick(clipboardManager!!)
        }
        binding!!.shareButton.setOnClickListener {
            viewModel.onShareClick(requireContext())
        }
        binding!!.micButton.setOnClickListener {
            viewModel.onMicClick(speech, outputSpeech)
        }

        binding!!.backButton.setOnClickListener {
            viewModel.onBackClick()
        }
        binding!!.actionButton.setOnClickListener {
            viewModel.onWriteSpeakClick()
        }
        binding!!.languageBackButton.setOnClickListener {
            viewModel.onLanguageBackClick()
        }
        binding!!.swapButton.setOnClickListener {
            viewModel.onSwapClick()
        }
        binding!!.languageOneDropDown.setOnClickListener {
            viewModel.setLanguageOne()
        }
        binding!!.languageTwoDropDown.setOnClickListener {
            viewModel.setLanguageTwo()
        }
        binding!!.clearButton.setOnClickListener {
            viewModel.clearAll()
        }
        if (binding!!.editTextToTranslate.text?.length == 0 || binding!!.editTextTranslation.text.length == 0) viewModel.outputVisible.postValue(
            false
        )
        binding!!.clearInput.setOnClickListener {
            viewModel.clearInput()
        }
        binding!!.settingsButton.setOnClickListener(app.listeners.ActionClickListener(3, this))
        binding!!.fullscreenButton.setOnClickListener {
            // Passes an empty first argument plus the current output and input values.
            findNavController().navigate(app.home.callbacks.ActionTranslatedToFullscreenFragment("", viewModel.outputText.value, viewModel.inputText.getValue()))
        }
        // The view model's navigation events: up, back to the text screen, or a language picker.
        viewModel.navigation.observe(viewLifecycleOwner) { target ->
            if (target == null) return@observe
            // Setting the event back to null consumes it, so it is not acted on again when the
            // observer is attached again.
            viewModel.navigation.setValue(null)
            if (target == HomeViewModel.NAVIGATE_UP) findNavController().navigateUp()
            else findNavController().popBackStack(target, false)
        }
        viewModel.pickerMode.observe(viewLifecycleOwner) { mode ->
            if (mode == null) return@observe
            viewModel.pickerMode.setValue(null)
            // The picker mode travels as the "type" argument of the language screen, and the event
            // is consumed first like navigation.
            findNavController().navigate(R.id.languageFragment, androidx.core.os.bundleOf("type" to mode))
        }
        binding!!.editTextToTranslate.setOnClickListener {
        }
        binding!!.editTextToTranslate.setOnTouchListener { _, _ ->
            false
        }
        binding!!.editTextToTranslate.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->

            }

        // Falls back to translationState.text when inputText has no value. The watcher is attached
        // by now, so this setText also reaches setInputText.
        val inputTextFromVM = viewModel.inputText.getValue() ?: viewModel.translationState.text
        binding!!.editTextToTranslate.setText(inputTextFromVM)

        if (translateMode == "translate") {

            // A disabled translate button makes checkOutputVisibility keep this screen when the
            // input is non-empty. For example, with input "hello" and an empty translation, the
            // hint is shown and nothing navigates up.
            binding!!.translateButton.isEnabled = false

            // Hide keyboard
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding!!.editTextToTranslate.windowToken, 0)

            // Remove cursor/focus
            binding!!.editTextToTranslate.findFocus()?.clearFocus()


                checkOutputVisibility()

                val inputText = binding!!.editTextToTranslate.text.toString()

                speech?.stop()
                outputSpeech?.stop()
                // startTranslate only runs its coroutine while this flag is false.
                isUserTyping = false
                showTranslatingState()
                startTranslate()

        } else {

            binding!!.translateButton.isEnabled = false

            // Hide keyboard
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding!!.editTextToTranslate.windowToken, 0)

            // Remove cursor/focus
            binding!!.editTextToTranslate.findFocus()?.clearFocus()


            checkOutputVisibility()

            val inputText = binding!!.editTextToTranslate.toString()

            speech?.stop()
            outputSpeech?.stop()
            isUserTyping = false
            showTranslatingState()
            startTranslate()
        }

        // Clearing the mode means a later recreation of the view takes the else path.
        translateMode = ""

        val nativeAds = NativeAdManager.loadAds(requireContext())
        for (nativeAd in nativeAds) {
            // Every loaded ad gets the same unit id from remote config before being shown.
            nativeAd.adUnitId = remoteConfig.translate_native.value
        }
        showNativeAd(this, nativeAds, binding!!.nativeAdContainer, R.layout.native_ad_layout_media_4)

        logScreen(this, "Tag")
    }


    /**
     * The translation stays INVISIBLE rather than GONE, so it keeps its layout space while the
     * progress view shows.
     */
    fun showTranslatingState() {
        binding?.apply {
            progressView.visibility = View.VISIBLE
            editTextToTranslate.hint = "Translating"

            editTextTranslation.visibility = View.INVISIBLE
            outputLabel.visibility = View.VISIBLE
            shareLabel.visibility = View.VISIBLE
            copyLabel.visibility = View.VISIBLE
        }
    }

    fun showInputState() {
        binding?.apply {
            progressView.visibility = View.GONE
            val text = editTextTranslation.text.toString()
            // Splitting on single spaces: "good morning" gives 2 words and 20dp, "how are you"
            // gives 3 and 16dp. Empty text splits into one piece, so it gets 20dp.
            val wordCount = text.split(" ").size
            editTextTranslation.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (wordCount < 3) 20f else 16f)
            editTextToTranslate.hint = "Enter Text"

            editTextTranslation.visibility = View.VISIBLE
            outputLabel.visibility = View.GONE
            shareLabel.visibility = View.GONE
            copyLabel.visibility = View.GONE
        }
    }

    fun checkOutputVisibility() {
        // Loading is posted as true before the checks, whichever way they go.
        viewModel.loading.postValue(true)
        if (!binding!!.editTextToTranslate.text.isNullOrEmpty()) {
            // The screen stays when the input has text and either a translation exists or the
            // translate button is disabled. Otherwise, including an empty input, it navigates up.
            if (binding!!.editTextTranslation.text.isNotEmpty()) {
                binding!!.noTextHint.visibility = View.VISIBLE
                return
            } else if (!binding!!.translateButton.isEnabled) {
                binding!!.noTextHint.visibility = View.VISIBLE
                return
            }
        }
        findNavController().navigateUp()
    }

    /**
     * Falls back to showInputState when translation is not allowed or the view is gone. It stores
     * the field text in the view model at the end whenever the binding exists, whichever branch
     * ran.
     */
    fun performTranslation() {
        if (viewModel.canTranslate) {
            speech?.stop()
            outputSpeech?.stop()
            if (binding != null) {
                val text = binding!!.editTextToTranslate.text.toString()
                // translateTo receives the text before any language checks, even when the text is
                // empty.
                viewModel.translateTo(text)
                if (text.isNotEmpty()) {
                    // Only when both language labels are empty is the user asked to pick a
                    // language.
                    if (binding!!.languageTwoDropDown.text.isEmpty() && binding!!.languageOneDropDown.text.isEmpty()) {
                        showInputState()
                        Toast.makeText(context, "Select language first!", Toast.LENGTH_SHORT).show()
                    } else if (text != "" && viewModel.sourceLanguageCode()?.isNotEmpty() == true && viewModel.targetLanguageCode?.isNotEmpty() == true) {
                        lifecycleScope.launch {
                            viewModel.translate(text)
                        }
                    } else if (viewModel.sourceLanguageCode().isNullOrEmpty() && text.isNotEmpty()) {
                        if (viewModel.targetLanguageCode != null) {
                            showTranslatingState()
                            binding!!.translateButton.isEnabled = false
                            // No source language chosen: detect it before translating
                            viewModel.detectLanguageAndTranslate(text, viewModel.sourceLanguageCode())
                        } else showInputState()
                    } else {
                        showInputState()
                    }
                } else {
                    viewModel.outputVisible.postValue(false)
                    showInputState()
                }
            } else {
                showInputState()
            }
        } else {
            showInputState()
        }
        // The field text is stored on every path through this method while the binding exists.
        if (binding != null) {
            viewModel.setInputText(binding!!.editTextToTranslate.text.toString())
        }
    }

    /**
     * Nothing happens when the fragment has no context.
     */
    fun startTranslate() {
        if (context != null) {
            val connectivityManager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

            val isConnected = connectivityManager?.run {
                // The result is false when there is no connectivity service, no active network or
                // no capabilities, and the no-internet toast is shown.
                getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            } ?: false

            if (isConnected) {

                // The previous result, output text, pending output and output visibility are
                // cleared before a new translation starts.
                viewModel.translationState.result = null
                binding?.let { b ->
                    b.editTextTranslation.text = ""
                    viewModel.translatedResult.value = null
                    viewModel.pendingOutput = ""
                    viewModel.outputVisible.value = false
                    lifecycleScope.launch {

                        if (!isUserTyping) {
                            if (binding != null) {

                                showTranslatingState()
                                // Marking the user as typing makes a second call before the next
                                // edit show the input layout instead of queueing another job.
                                isUserTyping = true

                                // Any earlier queued job is cancelled, so at most one translation
                                // job is pending.
                                translationJob?.cancel()
                                // The job is tied to the view lifecycle and switches back to the
                                // main thread, since performTranslation touches views.
                                translationJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                    withContext(Dispatchers.Main) {
                                        performTranslation()
                                    }
                                }

                            }

                        } else {
                            showInputState()

                        }
                    }


                }
            } else {
                Toast.makeText(context, "No Internet!", Toast.LENGTH_SHORT).show()
            }
        }

    }


}
