package app.ui.multi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.y_2;

import app.data.LanguageData;

import app.proto.if_;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.dataclasses.SimplifiedLanguage;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import v4.ItemLangSmallBinding;

public final class SmallLanguageAdapter extends y_2 {
    /**
     * a() treats two languages as equal when their CC3 codes match. b() needs the very same
     * object, so an equal copy counts as different.
     */
    public static final q_2.e_2 DIFF_CALLBACK = new q_2.e_2() {
        @Override
        public boolean a(Object oldItem, Object newItem) {
            SimplifiedLanguage oldLang = (SimplifiedLanguage) oldItem;
            SimplifiedLanguage newLang = (SimplifiedLanguage) newItem;
            return bd.h_2.a(oldLang.getCC3(), newLang.getCC3());
        }

        @Override
        public boolean b(Object oldItem, Object newItem) {
            return (SimplifiedLanguage) oldItem == (SimplifiedLanguage) newItem;
        }
    };

    public abstract static class BaseLanguageViewHolder extends RecyclerView.c0_2 {
        public BaseLanguageViewHolder(a3.a_2 binding) {
            super(binding.c());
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
            // A null item binds nothing, not even the click listener, so the holder keeps whatever
            // it showed before.
            if (item != null) {
                ArrayList<LanguageInfo> allLanguages = LanguageData.languages;
                ItemLangSmallBinding binding = this.binding;
                // The first language whose processed name matches the item's English name supplies
                // the flag, and the search stops there. With no match, no image is loaded and a
                // recycled holder keeps its old flag.
                for (LanguageInfo lang : LanguageData.LanguageUtils.getLanguages()) {
                    String name = id.h_2.c0(lang.getName()).toString();
                    String nameEN = item.getNameEN();
                    bd.h_2.c(nameEN);
                    if (id.f_2.P(name, id.h_2.c0(nameEN).toString(), true)) {
                        com.bumptech.glide.m_2 requestManager = com.bumptech.glide.b_2.e(binding.imageFlag);
                        String flag = lang.getFlag();
                        Context context = requestManager.t;
                        com.bumptech.glide.b_2 glide = requestManager.s;
                        new com.bumptech.glide.l_2<>(glide, requestManager, Drawable.class, context).w(flag).u(binding.imageFlag);
                        break;
                    }
                }
                // Each bind installs a new listener that does nothing on click.
                binding.rootLayout.setOnClickListener(new EmptyClickListener());
            }
        }
    }

    public SmallLanguageAdapter(l5.LanguageClickListener itemTap) {
        super(DIFF_CALLBACK);
        bd.h_2.f(itemTap, "itemTap");
    }

    /**
     * A single view type for all positions, so every holder is a LanguageViewHolder.
     */
    @Override
    public int c(int position) {
        return 0;
    }

    @Override
    public RecyclerView.c0_2 f(RecyclerView parent, int viewType) {
        bd.h_2.f(parent, "parent");
        parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lang_small, parent, false);
        CircleImageView imageFlag = (CircleImageView) if_.k(view, R.id.imageFlag);
        if (imageFlag == null) {
            String resourceName = view.getResources().getResourceName(R.id.imageFlag);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The layout root is itself the ConstraintLayout, so it is passed as both root and
        // rootLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new LanguageViewHolder(new ItemLangSmallBinding(layout, imageFlag, layout));
    }

    @Override
    public void e(RecyclerView.c0_2 holder, int position) {
        ((BaseLanguageViewHolder) holder).bind((SimplifiedLanguage) g(position));
    }
}
