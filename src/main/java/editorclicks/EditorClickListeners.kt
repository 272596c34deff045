package editorclicks

import android.view.View
import com.valretec.translator.ui.multi.MultiTranslationFrag

/** Kind 2: the multi screen's Translate asks for the translation. */
class TranslateButtonListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val frag = target as MultiTranslationFrag
                val viewModel = frag.getViewModel()
                viewModel.sourceLanguageInfo = viewModel.sourceLanguage.getValue()
                viewModel.loading.setValue(true)
                viewModel.translateRequest.setValue(true)
            }
        }
    }
}

/** Kind 6: a tap in the multi screen's input shows its cursor again. */
class EditorClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (target as MultiTranslationFrag).binding?.editTextToTranslate?.isCursorVisible = true
        }
    }
}
