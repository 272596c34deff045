package multitranslation

import android.speech.tts.TextToSpeech
import android.view.View
import androidx.work.WorkInfo
import com.valretec.translator.dataclasses.SimplifiedLanguage
import com.valretec.translator.ui.multi.MultiTranslationFrag
import com.valretec.translator.ui.multi.TtsProgressListener

/** The chosen targets: shown as small flags. */
class TargetLanguagesObserver(private val frag: MultiTranslationFrag) : (List<SimplifiedLanguage>?) -> Unit {
    override fun invoke(languages: List<SimplifiedLanguage>?) {
        frag.languageAdapter?.submitList(languages)
    }
}

/** The input as the view model holds it: clear is offered with some input. */
class InputTextObserver(private val frag: MultiTranslationFrag) : (String?) -> Unit {
    override fun invoke(text: String?) {
        frag.setClearButtonVisible(!text.isNullOrEmpty())
    }
}

/** Translating: progress and cancel are shown, Translate waits. */
class LoadingObserver(private val frag: MultiTranslationFrag) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        val binding = frag.binding ?: return
        val busy = loading == true
        binding.progressBar.visibility = if (busy) View.VISIBLE else View.GONE
        binding.cancelButton.visibility = if (busy) View.VISIBLE else View.GONE
        binding.translateButton.isEnabled = !busy && binding.editTextToTranslate.text.isNotEmpty()
    }
}

/** A translation again after the source changed: its result becomes the current one. */
class RetranslationObserver(private val frag: MultiTranslationFrag) : (WorkInfo?) -> Unit {
    override fun invoke(info: WorkInfo?) {
        if (info != null && info.state.isFinished) {
            frag.getViewModel().currentResult.setValue(info.outputData.getString("translatedText"))
            frag.binding?.translateButton?.isEnabled = true
        }
    }
}

/** The input's speech engine is ready: its progress goes to the screen. */
class PrimaryTtsInitListener(private val frag: MultiTranslationFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) frag.getPrimarySpeech().setOnUtteranceProgressListener(TtsProgressListener(frag))
    }
}

/** The results' speech engine is ready. */
class SecondaryTtsInitListener(private val frag: MultiTranslationFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {}
}
