/*
 * Handles the actions on one row of the multi screen's result list. Each class receives the tapped
 * FinalLanguage and its position, and acts through the fragment's clipboard, secondary speech
 * engine, share chooser, navigation or result adapter. Only DeleteAction uses the position, to
 * drop that row from the adapter's list.
 */
package multitranslation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.dataclasses.FinalLanguage
import com.valretec.translator.ui.multi.MultiTranslationFrag
import java.util.Locale

/** Copies one result of the multi screen. */
class CopyAction(private val frag: MultiTranslationFrag) : (FinalLanguage, Int) -> Unit {
    override fun invoke(item: FinalLanguage, position: Int) {
        val clipboard = frag.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Translation", item.langText))
        Toast.makeText(frag.requireContext(), R.string.text_copy_label, Toast.LENGTH_SHORT).show()
    }
}

/** Speaks one result in its language (the language part of its code). */
class SpeakAction(private val frag: MultiTranslationFrag) : (FinalLanguage, Int) -> Unit {
    override fun invoke(item: FinalLanguage, position: Int) {
        val tts = frag.getSecondarySpeech()
        // Stopping first and then speaking with QUEUE_FLUSH cuts off any result still being read,
        // so only the tapped one is heard.
        tts.stop()
        // A code such as "zh-CN" becomes Locale("zh"); a null code keeps whatever language the
        // engine last had.
        item.langCode?.let { tts.language = Locale(it.substringBefore('-')) }
        tts.speak(item.langText, TextToSpeech.QUEUE_FLUSH, null, "tts2")
    }
}

/** Shares one result. */
class ShareAction(private val frag: MultiTranslationFrag) : (FinalLanguage, Int) -> Unit {
    override fun invoke(item: FinalLanguage, position: Int) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, item.langText)
        frag.startActivity(Intent.createChooser(send, null))
    }
}

/** Opens one result full screen, with the input as its source. */
class ExpandAction(private val frag: MultiTranslationFrag) : (FinalLanguage, Int) -> Unit {
    override fun invoke(item: FinalLanguage, position: Int) {
        val input = frag.binding?.editTextToTranslate?.text?.toString() ?: ""
        // Fills the full-screen arguments: text stays empty, so no HTML source is passed, text2 is
        // this result and text3 the current input, or "" when the binding is gone.
        frag.findNavController().navigate(
            R.id.fullscreenFragment,
            android.os.Bundle().apply {
                putString("text", "")
                putString("text2", item.langText)
                putString("text3", input)
            },
        )
    }
}

/** Closes one result: it leaves the list. */
class DeleteAction(private val frag: MultiTranslationFrag) : (FinalLanguage, Int) -> Unit {
    override fun invoke(item: FinalLanguage, position: Int) {
        val adapter = frag.translationAdapter ?: return
        // The bounds check turns a position outside the list into a no-op instead of an exception;
        // the view model's copy is removed by equality, not by index.
        if (position in adapter.languages.indices) {
            adapter.languages.removeAt(position)
            frag.getViewModel().translations.remove(item)
            adapter.notifyDataSetChanged()
        }
    }
}
