/*
 * Binds one result row of the multi-language screen. The adapter stores the number, language name,
 * text and code through the setters, calls executePendingBindings to show the three texts, and
 * calls refreshBindings and bindCloseIcon to attach the icon handlers. On each tap, a handler
 * builds a FinalLanguage from the current name, text and code, plus a zero-based position from the
 * item number. Values set after wiring are therefore the ones passed. The close handler skips a
 * missing listener; the other four do not.
 */
package com.valretec.translator.databinding;

import app.ui.multi.CopyIconListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ui.multi.FunctionHolder;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.FinalLanguage;

import itemactions.ItemActionHandler;
import itemcallbacks.ItemCallback;

/**
 * Binding of layout_compound_text_output_displayer, one result of the multi screen: its number,
 * language and text, and its speak, copy, full-screen, share and close actions, each handed the
 * row's language and position. q() shows what was set.
 */
public final class LayoutCompoundTextOutputDisplayerBinding implements ViewBinding {
    public static final int STABLE = 0;
    /**
     * Holds the inflated root that getRoot returns; it is public, so callers can also reach it
     * directly.
     */
    public final LinearLayout J;
    public final View closeIcon;
    private final TextView txtItemNumber;
    private final TextView txtLangName;
    private final TextView txtLangText;
    private final View speakerIcon;
    private final View copiedIcon;
    private final View fullScreenIcon;
    private final View shareIcon;
    /**
     * These values are only stored: nothing shows until executePendingBindings, and the handlers
     * read them at tap time.
     */
    private String langName;
    private String langText;
    private String langCode;
    private String itemNumber;
    private ItemCallback speakerIconListener;
    private CopyIconListener copiedIconListener;
    private FunctionHolder fullScreenIconListener;
    private FunctionHolder shareIconListener;
    private ItemActionHandler closeIconListener;

    private LayoutCompoundTextOutputDisplayerBinding(LinearLayout root) {
        this.J = root;
        this.closeIcon = root.findViewById(R.id.closeIcon);
        this.txtItemNumber = root.findViewById(R.id.txtItemNumber);
        this.txtLangName = root.findViewById(R.id.txtLangName);
        this.txtLangText = root.findViewById(R.id.txtLangText);
        this.speakerIcon = root.findViewById(R.id.speakerIcon);
        this.copiedIcon = root.findViewById(R.id.copiedIcon);
        this.fullScreenIcon = root.findViewById(R.id.fullScreenIcon);
        this.shareIcon = root.findViewById(R.id.shareIcon);
    }

    @Override
    public LinearLayout getRoot() {
        return J;
    }

    public void setLangName(String langName) {
        this.langName = langName;
    }

    public void setLangText(String langText) {
        this.langText = langText;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setItemNumber(String itemNumber) {
        this.itemNumber = itemNumber;
    }

    public void setSpeakerIconListener(ItemCallback listener) {
        this.speakerIconListener = listener;
    }

    public void setCopiedIconListener(CopyIconListener listener) {
        this.copiedIconListener = listener;
    }

    public void setFullScreenIconListener(FunctionHolder listener) {
        this.fullScreenIconListener = listener;
    }

    public void setShareIconListener(FunctionHolder listener) {
        this.shareIconListener = listener;
    }

    public void setCloseIconListener(ItemActionHandler listener) {
        this.closeIconListener = listener;
    }

    /** The close icon removes the row. */
    public void bindCloseIcon() {
        closeIcon.setOnClickListener(view -> {
            // With no listener set, a tap is ignored; otherwise the row's language and position
            // are passed.
            if (closeIconListener != null) closeIconListener.callback.invoke(item(), position());
        });
    }

    public void refreshBindings() {
        // These four have no null check: tapping an icon whose listener was never set throws
        // NullPointerException.
        speakerIcon.setOnClickListener(view -> speakerIconListener.callback.invoke(item(), position()));
        copiedIcon.setOnClickListener(view -> copiedIconListener.callback.invoke(item(), position()));
        fullScreenIcon.setOnClickListener(view -> fullScreenIconListener.callback.invoke(item(), position()));
        shareIcon.setOnClickListener(view -> shareIconListener.callback.invoke(item(), position()));
    }

    /**
     * Sets text only; the icon handlers come from refreshBindings and bindCloseIcon, which may be
     * called in either order.
     */
    public void executePendingBindings() {
        txtItemNumber.setText(itemNumber);
        txtLangName.setText(langName);
        txtLangText.setText(langText);
    }

    /**
     * A new object is built on every tap from the fields as they are then.
     */
    private FinalLanguage item() {
        return new FinalLanguage(langName, langText, langCode);
    }

    /**
     * Item numbers are one-based text: "1" gives position 0, "3" gives 2. A null or non-numeric
     * number throws NumberFormatException when an icon is tapped.
     */
    private int position() {
        return Integer.parseInt(itemNumber) - 1;
    }

    public static LayoutCompoundTextOutputDisplayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LayoutCompoundTextOutputDisplayerBinding((LinearLayout) inflater.inflate(R.layout.layout_compound_text_output_displayer, parent, attachToParent));
    }
}
