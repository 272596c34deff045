/*
 * Binds the language selector screen. inflate creates the layout with no parent, and bind casts
 * its root to LinearLayout and looks up the four child views by id, once each.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/** View binding of activity_language_selector. */
public final class ActivityLanguageSelectorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView imageButton1;
    public final RecyclerView list;
    public final ImageView imageView15;
    public final FrameLayout frameNativeAd;

    /**
     * Each lookup searches the root's subtree once; an id the layout lacks leaves its field null
     * instead of failing here.
     */
    private ActivityLanguageSelectorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imageButton1 = rootView.findViewById(R.id.imageButton1);
        this.list = rootView.findViewById(R.id.list);
        this.imageView15 = rootView.findViewById(R.id.imageView15);
        this.frameNativeAd = rootView.findViewById(R.id.frameNativeAd);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLanguageSelectorBinding inflate(LayoutInflater inflater) {
        // A null parent means the root's layout params are not resolved against any container, and
        // the caller must attach the returned root itself.
        return bind(inflater.inflate(R.layout.activity_language_selector, null, false));
    }

    public static ActivityLanguageSelectorBinding bind(View view) {
        return new ActivityLanguageSelectorBinding((LinearLayout) view);
    }
}
