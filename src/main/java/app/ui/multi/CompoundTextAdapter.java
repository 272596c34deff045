/*
 * Feeds a RecyclerView with one row per translated result, each row built from a data-binding
 * layout. The list lives in the public languages field, which other classes in this package add
 * to, clear or replace before calling notifyDataSetChanged. onCreateViewHolder inflates the row
 * binding and wraps it in a holder. onBindViewHolder fills in the name, text, code and a 1-based
 * row number, and gives every row the five icon listeners passed in at construction.
 */
package app.ui.multi;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import itemactions.ItemActionHandler;
import itemcallbacks.ItemCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.valretec.translator.dataclasses.FinalLanguage;

import java.util.ArrayList;
import java.util.List;

import com.valretec.translator.databinding.LayoutCompoundTextOutputDisplayerBinding;

public final class CompoundTextAdapter extends RecyclerView.Adapter {
    public final ItemActionHandler closeIconListener;
    public final CopyIconListener copiedIconListener;
    public final FunctionHolder fullScreenIconListener;
    /**
     * Public and mutable: other handlers add to it, clear it or swap in a new list, then call
     * notifyDataSetChanged. getItemCount and onBindViewHolder read it directly, so changes reach
     * the screen through that notify.
     */
    public List<FinalLanguage> languages;
    public final FunctionHolder shareIconListener;
    public final ItemCallback speakerIconListener;

    public static final class TranslationViewHolder extends RecyclerView.ViewHolder {
        public static final int STABLE;

        public final LayoutCompoundTextOutputDisplayerBinding binding;

        static {
            STABLE = 0;
        }

        public TranslationViewHolder(LayoutCompoundTextOutputDisplayerBinding binding) {
            super(binding.J);
            this.binding = binding;
        }
    }

    public CompoundTextAdapter(ItemCallback speakerIconListener, CopyIconListener copiedIconListener, FunctionHolder fullScreenIconListener, FunctionHolder shareIconListener, ItemActionHandler closeIconListener) {
        this.speakerIconListener = speakerIconListener;
        this.copiedIconListener = copiedIconListener;
        this.fullScreenIconListener = fullScreenIconListener;
        this.shareIconListener = shareIconListener;
        this.closeIconListener = closeIconListener;
        this.languages = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // The cast holds because onCreateViewHolder only ever creates TranslationViewHolder.
        TranslationViewHolder viewHolder = (TranslationViewHolder) holder;
        // n is a position below getItemCount, so get stays in range as long as the list has not
        // changed since the last notify. A null entry throws at the next check.
        FinalLanguage item = this.languages.get(n);
        Intrinsics.checkNotNull(item);
        ItemCallback speakerIconListener = this.speakerIconListener;
        // These Kotlin checks throw if a listener passed to the constructor was null.
        Intrinsics.checkNotNullParameter(speakerIconListener, "speakerIconListener");
        CopyIconListener copiedIconListener = this.copiedIconListener;
        Intrinsics.checkNotNullParameter(copiedIconListener, "copiedIconListener");
        FunctionHolder fullScreenIconListener = this.fullScreenIconListener;
        Intrinsics.checkNotNullParameter(fullScreenIconListener, "fullScreenIconListener");
        FunctionHolder shareIconListener = this.shareIconListener;
        Intrinsics.checkNotNullParameter(shareIconListener, "shareIconListener");
        Intrinsics.checkNotNullParameter(this.closeIconListener, "closeIconListener");
        String langName = item.getLangName();
        LayoutCompoundTextOutputDisplayerBinding binding = viewHolder.binding;
        binding.setLangName(langName);
        binding.setLangText(item.getLangText());
        // The close icon shows on every row, including recycled ones.
        binding.closeIcon.setVisibility(View.VISIBLE);
        binding.setCloseIconListener(this.closeIconListener);
        binding.bindCloseIcon();
        binding.setSpeakerIconListener(speakerIconListener);
        binding.setCopiedIconListener(copiedIconListener);
        binding.setFullScreenIconListener(fullScreenIconListener);
        binding.setShareIconListener(shareIconListener);
        // Row numbers are 1-based: position 0 shows "1" and position 4 shows "5".
        binding.setItemNumber(String.valueOf(n + 1));
        binding.setLangCode(item.getLangCode());
        binding.refreshBindings();
        // Runs the binding expressions now instead of at the next frame, so a recycled row does
        // not show the previous item's text.
        binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Static reads only make sure these classes are initialised first.
        int holderStable = TranslationViewHolder.STABLE;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingStable = LayoutCompoundTextOutputDisplayerBinding.STABLE;
        LayoutCompoundTextOutputDisplayerBinding binding = LayoutCompoundTextOutputDisplayerBinding.inflate(inflater, parent, false);
        // Kotlin check that inflate returned a binding; it throws with the given message
        // otherwise.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TranslationViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Counts whichever list object the languages field holds at the moment.
        return this.languages.size();
    }
}
