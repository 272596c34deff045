/*
 * Holds the views of one right-hand voice message row, passed in already found: the same copy,
 * delete, maximize, share and speak buttons, ad frame and three labels as the left-hand row, but
 * under a ConstraintLayout root. Code that handles both rows can reach the children through
 * matching field names, but must treat the two roots as different types.
 */
package com.valretec.translator.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of item_voice_message_right, made by MessageAdapter from the views it looked up. */
public final class ItemVoiceMessageRightBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnCopyTo;
    public final ImageView btnDelete;
    public final ImageView btnMaximize;
    public final ImageView btnShare;
    public final ImageView btnSpeakTo;
    public final FrameLayout frameNativeAd;
    public final TextView txtLanguage;
    public final TextView txtText;
    public final TextView txtTranslation;

    /**
     * Stores each argument as given, with no lookup and no null check.
     */
    public ItemVoiceMessageRightBinding(ConstraintLayout root, ImageView btnCopyTo, ImageView btnDelete, ImageView btnMaximize, ImageView btnShare, ImageView btnSpeakTo, FrameLayout frameNativeAd, TextView txtLanguage, TextView txtText, TextView txtTranslation) {
        this.root = root;
        this.btnCopyTo = btnCopyTo;
        this.btnDelete = btnDelete;
        this.btnMaximize = btnMaximize;
        this.btnShare = btnShare;
        this.btnSpeakTo = btnSpeakTo;
        this.frameNativeAd = frameNativeAd;
        this.txtLanguage = txtLanguage;
        this.txtText = txtText;
        this.txtTranslation = txtTranslation;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
