/*
 * Holds the views of one small language item, passed in already found: the root, a circular flag
 * image and a second layout field. The constructor stores them as given, so whether rootLayout is
 * the same object as root depends on the caller.
 */
package com.valretec.translator.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/** View binding of item_lang_small, made by SmallLanguageAdapter from the views it looked up. */
public final class ItemLangSmallBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CircleImageView imageFlag;
    public final ConstraintLayout rootLayout;

    public ItemLangSmallBinding(ConstraintLayout root, CircleImageView imageFlag, ConstraintLayout layout) {
        this.root = root;
        this.imageFlag = imageFlag;
        this.rootLayout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
