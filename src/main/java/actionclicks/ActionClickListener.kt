/*
 * Reacts to a click according to kind; only kind 2 acts, and it casts target to the multi screen's
 * fragment.
 */
package actionclicks

import android.view.View
import com.valretec.translator.ui.multi.MultiTranslationFrag

/** Kind 2: the multi screen's cancel stops the translations under way. */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            2 -> {
                val frag = target as MultiTranslationFrag
                androidx.work.WorkManager.getInstance(frag.requireContext()).cancelAllWork()
                // LiveData.setValue must run on the main thread, which onClick does; it clears
                // loading after the work is cancelled.
                frag.getViewModel().loading.setValue(false)
            }
        }
    }
}
