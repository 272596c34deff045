package app.home.callbacks

import kotlin.jvm.internal.Ref
import android.speech.tts.TextToSpeech
import com.valretec.translator.ui.home.HomeFrag
import java.util.Locale

/** The text screen's source engine is ready: it speaks in the source language (held in codeRef). */
class SecondarySpeechInitListener(private val codeRef: Ref.ObjectRef<*>, private val fragment: HomeFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {
        if (status != TextToSpeech.SUCCESS || !fragment.isAdded) return
        val code = codeRef.element as? String ?: return
        runCatching { fragment.ttsSecondary?.language = Locale.Builder().setLanguage(code.substringBefore('-')).build() }
    }
}
