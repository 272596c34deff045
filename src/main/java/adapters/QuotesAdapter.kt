/*
 * Binds a list of quotes into item_quote rows, one per quote. Each row's click goes through
 * ItemClickListener with this adapter, the holder and kind 1. listener passes the reported
 * position on to the onClick lambda given at construction.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.listeners.ItemClickListener
import com.bumptech.glide.Glide
import com.valretec.translator.R
import com.valretec.translator.dataclasses.Quote

/** The quotes list: each author's portrait and name; a tap hands its position to onClick. */
class QuotesAdapter(private val quotes: List<Quote>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<QuotesAdapter.ItemViewHolder>() {

    /** Told which row was tapped (ItemClickListener reaches it). */
    fun interface ItemListener {
        fun onItemClick(position: Int)
    }

    @JvmField
    val listener = ItemListener { onClick(it) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quote, parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = holder.bind(quotes[position])

    override fun getItemCount() = quotes.size

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws if item_quote lacks the id, so a layout mismatch fails when the
         * holder is made, not when it is bound.
         */
        private val portrait = ViewCompat.requireViewById<ImageView>(view, R.id.portrait)
        private val name = ViewCompat.requireViewById<TextView>(view, R.id.name)

        fun bind(quote: Quote) {
            name.text = quote.name
            // Glide ties the load to the portrait view, so a recycled row's earlier image request
            // is replaced by this one.
            Glide.with(portrait).load(quote.image).into(portrait)
            itemView.setOnClickListener(ItemClickListener(this@QuotesAdapter, this, 1))
        }
    }
}
