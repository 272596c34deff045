package com.valretec.translator.ui.home

import android.content.ClipboardManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ads.nativead.AdHostFragment
import app.entities.LangSEntity
import app.home.callbacks.FavouriteToastHandler
import app.home.callbacks.PendingResultClearer
import app.home.callbacks.HomeBackHandler
import app.home.callbacks.HomeViewModel
import app.home.callbacks.LanguagesLoadedHandler
import app.listeners.ActionClickListener
import app.listeners.ClickHandler
import app.listeners.NavigationClickListener
import com.valretec.translator.R
import com.valretec.translator.databinding.HomeBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The text screen: the input, the two saved languages (tap to pick), paste, clear, swap and
 * Translate, which opens the translated screen.
 */
class HomeFrag : AdHostFragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    @JvmField var binding: HomeBinding? = null
    val _binding: HomeBinding? get() = binding
    val viewModel: HomeViewModel by activityViewModel()

    /** The saved source row, as the language list last gave it. */
    @JvmField var languageOption: LangSEntity? = null
    @JvmField var tts: TextToSpeech? = null
    @JvmField var ttsSecondary: TextToSpeech? = null
    @JvmField var speechActive = false

    val clipboardManager by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
    }

    @JvmField val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            viewModel.setInputText(s?.toString())
            refreshTextState()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val homeBinding = HomeBinding.inflate(inflater, container, false)
        binding = homeBinding
        homeBinding.pasteButton.setOnClickListener(ClickHandler(2, this))
        homeBinding.translateButton.setOnClickListener(ActionClickListener(2, this))
        homeBinding.clearButton.setOnClickListener(app.translator.ui.ActionClickListener(2, this))
        homeBinding.swapButton.setOnClickListener(NavigationClickListener(1, this))
        homeBinding.favouriteButton.setOnClickListener { viewModel.toggleFavourite() }
        homeBinding.languageOneDropDown.setOnClickListener { pickLanguage("from") }
        homeBinding.languageTwoDropDown.setOnClickListener { pickLanguage("to") }
        return homeBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString("text")?.takeIf { it.isNotEmpty() }?.let { setInputText(it) }
        // A favourite picked in the favourites list hands its text over once.
        setInputText(viewModel.selected.inputText ?: viewModel.inputText.getValue())
        viewModel.selected.inputText = null
        // The word a reminder opened the app with goes into the input, once.
        viewModel.titleLive.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) { setInputText(it); viewModel.titleLive.setValue(null) } }
        binding!!.editTextToTranslate.addTextChangedListener(textWatcher)
        refreshTextState()
        val languagesLoaded = LanguagesLoadedHandler(this)
        viewModel.screenLanguages.observe(viewLifecycleOwner) { languagesLoaded.invoke(it) }
        val favouriteToast = FavouriteToastHandler(this)
        viewModel.favouriteToast.observe(viewLifecycleOwner) { if (it != null) favouriteToast.invoke(it) }
        val favouritePublished = PendingResultClearer(this)
        viewModel.favouriteChanged.observe(viewLifecycleOwner) { if (it != null) favouritePublished.invoke(it) }
        val homeBack = HomeBackHandler(this)
        viewModel.homeVisible.observe(viewLifecycleOwner) { if (it != null) homeBack.invoke(it) }
        logScreen(this, "HomeFrag")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** The speech engines the language observers started are released with the screen. */
    override fun onDestroy() {
        super.onDestroy()
        tts?.shutdown()
        ttsSecondary?.shutdown()
    }

    private fun pickLanguage(mode: String) =
        findNavController().navigate(R.id.languageFragment, bundleOf("type" to mode))

    /** Puts a text in the input without it being taken as typing. */
    fun setInputText(text: String?) {
        val input = binding?.editTextToTranslate ?: return
        input.removeTextChangedListener(textWatcher)
        input.setText(text ?: "")
        input.addTextChangedListener(textWatcher)
        viewModel.setInputText(text)
        refreshTextState()
    }

    /** Translate is possible with some input. */
    fun refreshTextState() {
        binding?.translateButton?.isEnabled = !binding?.editTextToTranslate?.text.isNullOrBlank()
    }

    /** Shows the screen's state again from the view model. */
    fun refreshUi() {
        setInputText(viewModel.inputText.getValue())
    }

    /** The input is being handed on: Translate waits until it is back. */
    fun showLoading() {
        binding?.translateButton?.isEnabled = false
    }
}
