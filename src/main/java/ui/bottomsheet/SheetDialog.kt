package ui.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valretec.translator.databinding.AdResult

/**
 * The exit sheet: opens expanded, hands its binding to [listener] (which fills the native ad
 * frame), Exit closes the app and Cancel closes the sheet.
 */
class SheetDialog(val host: FragmentActivity? = null) : BottomSheetDialogFragment() {

    @JvmField
    var listener: ((AdResult) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AdResult.inflate(inflater, container, false)
        dialog?.setOnShowListener(ExpandSheetOnShowListener(this))
        binding.btnExit.setOnClickListener { requireActivity().finishAffinity() }
        binding.btnCancel.setOnClickListener { dismiss() }
        listener?.invoke(binding)
        return binding.root
    }
}
