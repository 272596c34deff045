/*
 * Binds one row of the saved multi-language translations list. The adapter sets the item, the
 * first and second terms, the count, the click listener and the view model, then calls
 * executePendingBindings. That fills the languages line, the input with the first term beneath it,
 * and the second term with the count, and attaches both click handlers.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.home.callbacks.HomeViewModel;

import com.valretec.translator.R;
import com.valretec.translator.persistance.db.entity.TransMulEntity;

import translator.ui.nav.FavouriteCallbackHolder;

/**
 * Binding of item_fav_multi, a stored multi translation: its languages, its first two results and
 * their count; a tap hands the row to the click listener, its button un-favourites it. q() shows what was set.
 */
public final class ItemFavMultiBinding implements ViewBinding {
    private final LinearLayout root;
    public final TextView txtLanguages;
    public final TextView txtFirst;
    public final TextView txtSecond;
    public final android.view.View btnUnfavourite;
    private String firstTerm;
    private String secondTerm;
    private int termCount;
    private TransMulEntity item;
    private FavouriteCallbackHolder clickListener;
    private HomeViewModel vmodel;

    private ItemFavMultiBinding(LinearLayout root) {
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

    public void setFirstTerm(String firstTerm) {
        this.firstTerm = firstTerm;
    }

    public void setSecondTerm(String secondTerm) {
        this.secondTerm = secondTerm;
    }

    public void setTermCount(int termCount) {
        this.termCount = termCount;
    }

    /** The languages line: the source, then the targets. */
    public void showFirstLanguage() {
        // Unlike executePendingBindings, this accepts a missing item and shows an empty line.
        txtLanguages.setText(item == null ? "" : item.sourceLanguage + " - " + item.targetLanguage);
    }

    /**
     * executePendingBindings does not call this; the caller must run it to hide the second line
     * when there is no second term.
     */
    public void showSecondLanguage() {
        txtSecond.setVisibility(secondTerm == null ? android.view.View.GONE : android.view.View.VISIBLE);
    }

    public void setItem(TransMulEntity item) {
        this.item = item;
    }

    public void setClickListener(FavouriteCallbackHolder clickListener) {
        this.clickListener = clickListener;
    }

    public void setVmodel(HomeViewModel vmodel) {
        this.vmodel = vmodel;
    }

    public void executePendingBindings() {
        showFirstLanguage();
        // Example: input "hello" with first term "hola" shows them on two lines; a null first term
        // shows the input alone. item must be set.
        txtFirst.setText(item.inputText + (firstTerm == null ? "" : "\n" + firstTerm));
        // The count shows only above two: "bonjour" with count 3 gives "bonjour (3)", with count 2
        // just "bonjour". A null second term is joined as the text null.
        txtSecond.setText(secondTerm + (termCount > 2 ? " (" + termCount + ")" : ""));
        root.setOnClickListener(view -> clickListener.callback.invoke(item));
        // Here the button calls toggleMultiFavourite, while the single-item row calls unFavourite.
        btnUnfavourite.setOnClickListener(view -> vmodel.toggleMultiFavourite(item));
    }

    public static ItemFavMultiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemFavMultiBinding((LinearLayout) inflater.inflate(R.layout.item_fav_multi, parent, attachToParent));
    }
}
