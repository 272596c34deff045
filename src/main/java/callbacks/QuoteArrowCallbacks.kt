package callbacks

import android.view.View
import com.valretec.translator.ui.quotes.MoreQuotesActivity

/** Kind 3: the quote pager's second next arrow moves one quote on. */
class NextClickCallback(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            3 -> (target as MoreQuotesActivity).let {
                it.currentIndex++
                it.showQuote()
            }
        }
    }
}

/** Kind 4: the quote pager's first back arrow moves one quote back. */
class BackClickCallback(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            4 -> (target as MoreQuotesActivity).let {
                it.currentIndex--
                it.showQuote()
            }
        }
    }
}
