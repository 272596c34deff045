package fullscreenargs

import android.speech.tts.TextToSpeech
import com.valretec.translator.ui.fullscreen.FullscreenFrag

/** The full-screen text's speech engine is ready: nothing to set until a text is spoken. */
class TtsInitListener(private val frag: FullscreenFrag) : TextToSpeech.OnInitListener {
    override fun onInit(status: Int) {}
}
