/*
 * Shows languages as small flag items in a ListAdapter, diffing by CC3 code. onCreateViewHolder
 * inflates item_lang_small and builds its binding by hand. onBindViewHolder passes the item to the
 * holder, which scans the full language table for a matching English name and loads that entry's
 * flag with Glide.
 */
package app.ui.multi;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.data.LanguageData;

import androidx.viewbinding.ViewBindings;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.dataclasses.SimplifiedLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import com.valretec.translator.databinding.ItemLangSmallBinding;

public final class SmallLanguageAdapter extends ListAdapter {
    /**
     * Items count as the same when their CC3 codes match. Contents count as the same only for the
     * same object, so an equal but new SimplifiedLanguage still rebinds its row.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            SimplifiedLanguage oldLang = (SimplifiedLanguage) oldItem;
            SimplifiedLanguage newLang = (SimplifiedLanguage) newItem;
            return Intrinsics.areEqual(oldLang.getCC3(), newLang.getCC3());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return (SimplifiedLanguage) oldItem == (SimplifiedLanguage) newItem;
        }
    };

    /**
     * Lets onBindViewHolder call bind without knowing the concrete holder class.
     */
    public abstract static class BaseLanguageViewHolder extends RecyclerView.ViewHolder {
        public BaseLanguageViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
        }

        public abstract void bind(SimplifiedLanguage item);
    }

    public final class LanguageViewHolder extends BaseLanguageViewHolder {
        public static final int STABLE;

        public final ItemLangSmallBinding binding;

        static {
            STABLE = 0;
        }

        public LanguageViewHolder(ItemLangSmallBinding binding) {
            super(binding);
            this.binding = binding;
        }

        @Override
        public void bind(SimplifiedLanguage item) {
            // A null item leaves the row untouched.
            if (item != null) {
                ArrayList<LanguageInfo> allLanguages = LanguageData.languages;
                ItemLangSmallBinding binding = this.binding;
                // Scans the whole language table on each bind and stops at the first match; when
                // no name matches, no flag is loaded.
                for (LanguageInfo lang : LanguageData.LanguageUtils.getLanguages()) {
                    String name = StringsKt.trim(lang.getName()).toString();
                    String nameEN = item.getNameEN();
                    // Throws on a null nameEN. The check is inside the loop, so it only runs when
                    // the table has entries.
                    Intrinsics.checkNotNull(nameEN);
                    // Compares after trimming and ignoring case, so " French " matches "french".
                    if (name.equalsIgnoreCase(StringsKt.trim(nameEN).toString())) {
                        String flag = lang.getFlag();
                        // Glide.with(view) ties the load to that view, and into() replaces any
                        // earlier load still pending on the same ImageView.
                        com.bumptech.glide.Glide.with(binding.imageFlag).load(flag).into(binding.imageFlag);
                        break;
                    }
                }
                binding.rootLayout.setOnClickListener(new EmptyClickListener());
            }
        }
    }

    public SmallLanguageAdapter(listeners.LanguageClickListener itemTap) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(itemTap, "itemTap");
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses one view type.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_small, parent, false);
        CircleImageView imageFlag = (CircleImageView) ViewBindings.findChildViewById(view, R.id.imageFlag);
        // Makes the same check a generated view binding does: a layout without imageFlag fails at
        // inflation, naming the resource.
        if (imageFlag == null) {
            String resourceName = view.getResources().getResourceName(R.id.imageFlag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new LanguageViewHolder(new ItemLangSmallBinding(layout, imageFlag, layout));
    }

    /**
     * getItem reads from the list last submitted to the ListAdapter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseLanguageViewHolder) holder).bind((SimplifiedLanguage) getItem(position));
    }
}
