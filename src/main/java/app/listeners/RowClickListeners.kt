package app.listeners

import android.view.View
import app.db.entities.TransVEntity

/** A right bubble's copy button. */
class MaximizeClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onItemClicked(model)
}

/** A right bubble's full-screen button. */
class ShareItemClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onItemActionClicked(model)
}

/** A left bubble's delete button. */
class CopyClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onDelete(model)
}

/** A left bubble's share button. */
class DeleteClickListener2(private val adapter: MessageAdapter, private val kind: Int, private val model: TransVEntity) :
    View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onShare(model)
}
