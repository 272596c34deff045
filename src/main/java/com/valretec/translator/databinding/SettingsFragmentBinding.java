/*
 * Keeps the settings screen's ScrollView root and six LinearLayout rows. Each one is handed in by
 * the caller and stored unchanged, with no lookups of its own.
 */
package com.valretec.translator.databinding;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_settings, made by SettingsFrag from the views it looked up. */
public final class SettingsFragmentBinding implements ViewBinding {
    public final ScrollView root;
    public final LinearLayout constraintLayout10;
    public final LinearLayout constraintLayout11;
    public final LinearLayout constraintLayout6;
    public final LinearLayout constraintLayout7;
    public final LinearLayout constraintLayout8;
    public final LinearLayout constraintLayout9;

    /**
     * The parameters run 10, 11, 6, 7, 8, 9 rather than in numeric order. A caller has to pass the
     * rows in that order, or each field ends up holding another row's view.
     */
    public SettingsFragmentBinding(ScrollView root, LinearLayout constraintLayout10, LinearLayout constraintLayout11, LinearLayout constraintLayout6, LinearLayout constraintLayout7, LinearLayout constraintLayout8, LinearLayout constraintLayout9) {
        this.root = root;
        this.constraintLayout10 = constraintLayout10;
        this.constraintLayout11 = constraintLayout11;
        this.constraintLayout6 = constraintLayout6;
        this.constraintLayout7 = constraintLayout7;
        this.constraintLayout8 = constraintLayout8;
        this.constraintLayout9 = constraintLayout9;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }
}
