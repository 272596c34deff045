/*
 * Holds the root layout and six child views of the full-screen text screen as final fields, so
 * callers reach each view without looking it up again. Nothing here inflates or searches: whoever
 * builds it passes views already found, and any passed as null stay null.
 */
package com.valretec.translator.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.valretec.translator.ui.fullscreen.ZoomTextView;

/** View binding of fragment_fullscreen, made by FullscreenFrag from the views it looked up. */
public final class FragmentFullscreenBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView imageView;
    public final ImageView imgShare;
    public final ImageView imgSpeaker;
    public final ImageView imgcopy;
    public final ZoomTextView tvt;
    public final TextView txtTo;

    /**
     * Stores each argument as given; nothing checks that the views sit under root.
     */
    public FragmentFullscreenBinding(LinearLayout root, ImageView imageView, ImageView imgShare, ImageView imgSpeaker, ImageView imgcopy, ZoomTextView tvt, TextView txtTo) {
        this.root = root;
        this.imageView = imageView;
        this.imgShare = imgShare;
        this.imgSpeaker = imgSpeaker;
        this.imgcopy = imgcopy;
        this.tvt = tvt;
        this.txtTo = txtTo;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
