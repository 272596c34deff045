/*
 * Navigates the settings fragment to the favourites destination when kind is 6. Any other kind
 * ignores the click, and a target that is not a SettingsFrag fails its cast.
 */
package app.translator.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.valretec.translator.R
import com.valretec.translator.ui.settings.SettingsFrag

/** Kind 6: the settings row of the favourites opens them. */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            6 -> (target as SettingsFrag).findNavController().navigate(R.id.favouriteFragment)
        }
    }
}
