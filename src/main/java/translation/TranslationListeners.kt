/*
 * Click handlers of the multi screen chosen by kind. Kind 1 opens the language picker for the
 * targets. Kind 2 empties the input and every result list, and silences both speech engines. Other
 * kinds do nothing.
 */
package translation

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.multi.MultiTranslationFrag

/** Kind 1: the multi screen's add-language button picks the targets. */
class TranslationClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as MultiTranslationFrag).findNavController()
                .navigate(R.id.action_navigation_multiTranslation_to_languageFragment, bundleOf("type" to "true_to"))
        }
    }
}

/** Kind 2: the multi screen's clear button empties the input and the results. */
class TranslationActionListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val frag = target as MultiTranslationFrag
                frag.binding?.editTextToTranslate?.setText("")
                frag.getViewModel().translations.clear()
                frag.getViewModel().finalLanguages.clear()
                // The adapter's own languages list is emptied as well and notified, so the old
                // rows leave the screen and are not shown again.
                frag.translationAdapter?.let {
                    it.languages.clear()
                    it.notifyDataSetChanged()
                }
                // Both engines stop, so no earlier input or result keeps being spoken after the
                // clear.
                frag.stopPrimarySpeech()
                frag.stopSecondarySpeech()
            }
        }
    }
}
