/*
 * Shows a mixed list of saved single and multi translations, each kind with its own row layout.
 * getItemViewType maps TransSEntity to 0 and TransMulEntity to 1; onCreateViewHolder inflates the
 * binding for that type, and onBindViewHolder hands the item, the listener for that type and the
 * shared view model to the holder's bind. Multi items keep their terms and languages as JSON
 * arrays, which are parsed again on every bind. The diff callback matches rows by id within each
 * entity type and treats contents as unchanged only for the very same instance.
 */
package translator.ui.nav

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.home.callbacks.HomeViewModel
import com.valretec.translator.dataclasses.Language3
import com.valretec.translator.dataclasses.SimplifiedLanguage
import com.valretec.translator.persistance.db.entity.TransMulEntity
import com.valretec.translator.persistance.db.entity.TransSEntity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valretec.translator.databinding.ItemFavBinding
import com.valretec.translator.databinding.ItemFavMultiBinding

class FavoritesAdapter(
    val singleItemListener: DetailCallbackHolder,
    val multiItemListener: FavouriteCallbackHolder,
    val vmodel: HomeViewModel
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {


    override fun getItemViewType(position: Int): Int {
        val itemType = getItem(position)
        return when {
            // Any item that is neither entity type gets -1, which onCreateViewHolder rejects by
            // throwing.
            itemType is TransSEntity -> 0
            itemType is TransMulEntity -> 1
            else -> -1
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder
        val t = getItemViewType(position)
        viewHolder.bind(
            getItem(position),
            when (t) {
                // Type 1 is the only other type that can reach here, so multi rows get the
                // favourite listener.
                0 -> singleItemListener
                else -> multiItemListener
            },
            vmodel
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> SingleItemViewHolder(
                ItemFavBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> MultiItemViewHolder(
                ItemFavMultiBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw ClassCastException("Unknown viewType ${viewType}")
        }
    }


    /**
     * The implementation of BaseViewHolder's bind() depends on the type being bound,
     * a single or a multi translation item, and sets the matching click listener.
     */
    abstract class BaseViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: Any, clickListener: Any, vmodel: HomeViewModel)
    }

    inner class MultiItemViewHolder(private val binding: ItemFavMultiBinding) :
        BaseViewHolder(binding) {
        override fun bind(item: Any, clickListener: Any, vmodel: HomeViewModel) {
            val myitem = item as TransMulEntity

            /**
             * parse the stored json array of terms into a list of strings
             */
            val gson = Gson()
            // A stored outputText such as ["a","b","c"] becomes the list a, b, c; each element
            // must be a JSON string.
            val terms: List<String> = JsonParser.parseString(myitem.outputText)
                .asJsonArray.map { gson.fromJson(it, String::class.java) }

            val languageCodes = JsonParser.parseString(myitem.languageTag)
                .asJsonArray.map {
                    // Each language element is read as SimplifiedLanguage and copied field by
                    // field into a Language3, with null in the sixth position.
                    val obj = gson.fromJson(it, SimplifiedLanguage::class.java)
                    Log.d("homeModel", "getLanguageFromJson: ${obj}")
                    Language3(
                        obj.name, obj.nameEN, obj.local, obj.countryName1, obj.countryName2,
                        null, obj.CC, obj.CC2, obj.CC3
                    )
                }

            // Only the first two terms are shown. With three terms the row shows terms[0] and
            // terms[1] and the term count is 3. With one term the second slot is cleared.
            if (terms.size >= 2) {
                binding.setFirstTerm(terms[0])
                languageCodes[0].let { binding.showFirstLanguage() }
                binding.setSecondTerm(terms[1])
                languageCodes[1]
            } else {
                binding.setFirstTerm(terms[0])
                languageCodes[0].let { binding.showFirstLanguage() }
                binding.setSecondTerm(null)
            }
            binding.showSecondLanguage()
            binding.setTermCount(terms.size)
            binding.setItem(myitem)
            // This cast holds because onBindViewHolder passes multiItemListener for type 1 rows.
            binding.setClickListener(clickListener as FavouriteCallbackHolder)
            binding.setVmodel(vmodel)
            binding.executePendingBindings()
        }
    }

    inner class SingleItemViewHolder(private val binding: ItemFavBinding) :
        BaseViewHolder(binding) {
        override fun bind(item: Any, clickListener: Any, vmodel: HomeViewModel) {
            val item = item as TransSEntity
            binding.setItem(item)
            // This cast holds because onBindViewHolder passes singleItemListener for type 0 rows.
            binding.setClickListener(clickListener as DetailCallbackHolder)
            binding.setVmodel(vmodel)
            binding.executePendingBindings()
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {

                return when {
                    oldItem is TransSEntity && newItem is TransSEntity -> {
                        // Equal ids mark the same row, so DiffUtil can move or update it rather
                        // than remove and insert it.
                        oldItem.id == newItem.id
                    }
                    oldItem is TransMulEntity && newItem is TransMulEntity -> {
                        oldItem.id == newItem.id
                    }
                    else -> oldItem == newItem
                }
            }

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Reference equality means a reloaded list of new but equal objects still rebinds
                // every matching row.
                return oldItem === newItem
            }
        }
    }
}
