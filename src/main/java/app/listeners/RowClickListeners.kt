package app.listeners

import android.view.View
import app.db.entities.TransVEntity

/** A right bubble's copy button. */
class CopyToClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onItemClicked(model)
}

/** A right bubble's full-screen button. */
class MaximizeItemClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onItemActionClicked(model)
}

/** A left bubble's delete button. */
class DeleteItemClickListener(private val adapter: MessageAdapter, private val model: TransVEntity) : View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onDelete(model)
}

/** A left bubble's share button. */
class LeftShareClickListener(private val adapter: MessageAdapter, private val kind: Int, private val model: TransVEntity) :
    View.OnClickListener {
    override fun onClick(view: View?) = adapter.listener.onShare(model)
}
