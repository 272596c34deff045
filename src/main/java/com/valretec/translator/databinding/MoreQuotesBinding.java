/*
 * Holds the views of the quotes screen, passed in already found: copy, share and translate
 * buttons, home and settings icons, an ad frame, back and next controls, and the quote's image,
 * text, date and title. The constructor stores them unchanged. It fills quoteLayout with the root
 * itself rather than a separate child, so anything that uses quoteLayout acts on the whole
 * screen's root.
 */
package com.valretec.translator.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/** View binding of activity_more_quotes, made by MoreQuotesActivity from the views it looked up. */
public final class MoreQuotesBinding implements ViewBinding {
    public final LinearLayout root;
    /** The quote's area, which the copy snackbar is shown from. */
    public final LinearLayout quoteLayout;
    public final MaterialButton btnCopy;
    public final ImageView btnHome;
    public final ImageView btnSettings;
    public final MaterialButton btnShareQuote;
    public final MaterialButton btnTranslate;
    public final FrameLayout frameNativeAd;
    /**
     * Back and next are each passed as two views, a TextView and an ImageView, held in separate
     * fields.
     */
    public final TextView imageBack;
    public final ImageView imageBack2;
    public final TextView imageNext;
    public final ImageView imageNext2;
    public final ImageView imageQuote;
    public final TextView txtQuote;
    public final TextView txtQuoteDate;
    public final TextView txtQuoteTitle;

    public MoreQuotesBinding(LinearLayout root, MaterialButton btnCopy, ImageView btnHome, ImageView btnSettings, MaterialButton btnShareQuote,
            MaterialButton btnTranslate, FrameLayout frameNativeAd, TextView imageBack, ImageView imageBack2, TextView imageNext,
            ImageView imageNext2, ImageView imageQuote, TextView txtQuote, TextView txtQuoteDate, TextView txtQuoteTitle) {
        this.root = root;
        this.quoteLayout = root;
        this.btnCopy = btnCopy;
        this.btnHome = btnHome;
        this.btnSettings = btnSettings;
        this.btnShareQuote = btnShareQuote;
        this.btnTranslate = btnTranslate;
        this.frameNativeAd = frameNativeAd;
        this.imageBack = imageBack;
        this.imageBack2 = imageBack2;
        this.imageNext = imageNext;
        this.imageNext2 = imageNext2;
        this.imageQuote = imageQuote;
        this.txtQuote = txtQuote;
        this.txtQuoteDate = txtQuoteDate;
        this.txtQuoteTitle = txtQuoteTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
