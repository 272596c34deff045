package dispatch

import android.view.View
import androidx.lifecycle.Observer
import com.valretec.translator.ui.favorite.FavouriteFrag

/** Kind 1: the stored favourites go to the favourites list; an empty list shows its empty text. */
class ObserverAdapter(private val kind: Int, private val target: Any) : Observer<List<Any>?> {
    override fun onChanged(value: List<Any>?) {
        when (kind) {
            1 -> {
                val frag = target as FavouriteFrag
                frag.adapter?.submitList(value)
                frag.binding?.textView21?.visibility = if (value.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
