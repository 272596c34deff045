/*
 * Binds one row of the saved single translations list. The adapter calls setItem, setClickListener
 * and setVmodel, then executePendingBindings, which writes the texts and attaches both click
 * handlers. With the item unset, executePendingBindings throws NullPointerException. Values set
 * later show up only after another executePendingBindings.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.home.callbacks.HomeViewModel;

import com.valretec.translator.R;
import com.valretec.translator.persistance.db.entity.TransSEntity;

import translator.ui.nav.DetailCallbackHolder;

/**
 * Binding of item_fav, a stored single translation: its languages, source text and translation;
 * a tap hands the row to the click listener, its button un-favourites it. q() shows what was set.
 */
public final class ItemFavBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView txtLanguages;
    public final TextView txtFirst;
    public final TextView txtSecond;
    public final android.view.View btnUnfavourite;
    private TransSEntity item;
    private DetailCallbackHolder clickListener;
    private HomeViewModel vmodel;

    private ItemFavBinding(LinearLayout root) {
        this.root = root;
        this.txtLanguages = root.findViewById(R.id.txtLanguages);
        this.txtFirst = root.findViewById(R.id.txtFirst);
        this.txtSecond = root.findViewById(R.id.txtSecond);
        this.btnUnfavourite = root.findViewById(R.id.btnUnfavourite);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public void setItem(TransSEntity item) {
        this.item = item;
    }

    public void setClickListener(DetailCallbackHolder clickListener) {
        this.clickListener = clickListener;
    }

    public void setVmodel(HomeViewModel vmodel) {
        this.vmodel = vmodel;
    }

    public void executePendingBindings() {
        // Example: source en and target fr give "en - fr".
        txtLanguages.setText(item.sourceLanguage + " - " + item.targetLanguage);
        txtFirst.setText(item.sourceText);
        txtSecond.setText(item.translateText);
        // The lambdas read the fields when tapped, not when bound, so a listener or view model set
        // afterward is used on the next tap; if it is still null then, the tap throws
        // NullPointerException.
        root.setOnClickListener(view -> clickListener.callback.invoke(item));
        btnUnfavourite.setOnClickListener(view -> vmodel.unFavourite(item));
    }

    /**
     * The constructor is private; the inflated root must be a LinearLayout.
     */
    public static ItemFavBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFavBinding((LinearLayout) inflater.inflate(R.layout.item_fav, parent, attachToParent));
    }
}
