/*
 * Lists languages in a RecyclerView, and ListAdapter uses diffCallback to work out row changes
 * when a new list is submitted. Each holder looks up its flag, name and tick views once. bind then
 * fills them from one LanguageInfo and sends taps to the listener.
 */
package app.languages

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valretec.translator.R
import com.valretec.translator.dataclasses.LanguageInfo

/** A list of languages: flag, name, and a tick on the selected ones; a tap goes to the listener. */
class LanguageAdapter(@JvmField val listener: LanguageClickListener) :
    ListAdapter<LanguageInfo, LanguageAdapter.LanguageViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LanguageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false))

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) = holder.bind(getItem(position))

    inner class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val flag = ViewCompat.requireViewById<ImageView>(view, R.id.flag)
        private val name = ViewCompat.requireViewById<TextView>(view, R.id.name)
        // requireViewById throws if the item layout lacks any of these ids, so a layout mismatch
        // fails when the holder is created.
        private val tick = ViewCompat.requireViewById<ImageView>(view, R.id.tick)

        fun bind(item: LanguageInfo) {
            name.text = item.name?.trim()
            Glide.with(flag).load(item.flag).into(flag)
            // INVISIBLE rather than GONE keeps the tick's space in the row, and a null selected
            // counts as unselected.
            tick.visibility = if (item.selected == true) View.VISIBLE else View.INVISIBLE
            itemView.setOnClickListener { listener.onLanguageClick(item) }
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<LanguageInfo>() {
            // Rows are matched by id, and equals then decides whether a matched row is redrawn.
            override fun areItemsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: LanguageInfo, newItem: LanguageInfo) = oldItem == newItem
        }
    }
}
