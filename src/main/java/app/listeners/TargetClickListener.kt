package app.listeners

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.settings.SettingsFrag

/** Kind 5: the settings row of the native language opens the picker in its native mode. */
class TargetClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            5 -> (target as SettingsFrag).findNavController().navigate(R.id.languageFragment, bundleOf("type" to ""))
        }
    }
}
