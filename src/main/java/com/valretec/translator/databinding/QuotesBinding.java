/*
 * Holds the quotes screen's root and four child views, each passed in already looked up and stored
 * as given, with no null checks. getRoot returns the LinearLayout that users of ViewBinding attach
 * or show.
 */
package com.valretec.translator.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_quotes, made by QuotesActivity from the views it looked up. */
public final class QuotesBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView btnHome;
    public final ImageView btnSettings;
    public final FrameLayout frameNativeAd;
    public final RecyclerView recyclerView;

    public QuotesBinding(LinearLayout root, ImageView btnHome, ImageView btnSettings, FrameLayout frameNativeAd, RecyclerView recyclerView) {
        this.root = root;
        this.btnHome = btnHome;
        this.btnSettings = btnSettings;
        this.frameNativeAd = frameNativeAd;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
