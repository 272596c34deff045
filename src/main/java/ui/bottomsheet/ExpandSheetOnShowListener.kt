/*
 * Makes a bottom sheet dialog open fully expanded, with its height fitted to its content, as soon
 * as it is shown.
 */
package ui.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.valretec.translator.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ExpandSheetOnShowListener(private val owner: SheetDialog) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog

        dialog.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            val behaviour = BottomSheetBehavior.from(this)
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the params back makes the view lay out again, so the WRAP_CONTENT height
            // takes effect.
            this.layoutParams = layoutParams
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
