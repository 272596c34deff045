/*
 * Wraps an inflated language-list layout and looks up its child views once, at construction, by id
 * under the root. Callers either go through inflate, which hands the new view to bind, or call
 * bind on a view they already have. Both paths end in the private constructor, and the fields
 * never change after that.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.valretec.translator.R;

/** View binding of fragment_lang_list. */
public final class FragmentLangListBinding implements ViewBinding {
    private final LinearLayout root;
    public final ImageView imageButton1;
    public final TextView textView10;
    public final LinearLayout constraintLayout2;
    public final RecyclerView list;
    public final ImageView imageView15;
    public final FrameLayout frameNativeAd;

    /**
     * Each findViewById searches the root's subtree; an id missing from the layout leaves that
     * field null rather than failing here.
     */
    private FragmentLangListBinding(LinearLayout root) {
        this.root = root;
        this.imageButton1 = root.findViewById(R.id.imageButton1);
        this.textView10 = root.findViewById(R.id.textView10);
        this.constraintLayout2 = root.findViewById(R.id.constraintLayout2);
        this.list = root.findViewById(R.id.list);
        this.imageView15 = root.findViewById(R.id.imageView15);
        this.frameNativeAd = root.findViewById(R.id.frameNativeAd);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast needs the layout's LinearLayout root; any other view type throws
     * ClassCastException.
     */
    public static FragmentLangListBinding bind(View view) {
        return new FragmentLangListBinding((LinearLayout) view);
    }

    public static FragmentLangListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_lang_list, parent, attachToParent));
    }
}
