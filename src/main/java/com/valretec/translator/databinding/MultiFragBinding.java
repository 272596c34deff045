/*
 * Inflates the multi-translation layout and looks up each of its views once, keeping them in
 * public final fields for the screen to read. inflate casts the inflated layout to a LinearLayout
 * and passes it to the private constructor, which finds every field by id under that root.
 * inputText is set to the same EditText as editTextToTranslate, so both names reach one input
 * view.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/**
 * View binding of fragment_multi_translation. The input is also named inputText; J is the root,
 * as the screen reads it.
 */
public final class MultiFragBinding implements ViewBinding {
    public final LinearLayout J;
    public final Button backButton;
    public final TextView sourceLanguageText;
    public final Button addLanguageButton;
    public final RecyclerView languagesRecycler;
    public final EditText editTextToTranslate;
    public final Button micButton;
    public final Button clearButton;
    public final Button translateButton;
    public final Button cancelButton;
    public final Button favouriteButton;
    public final ProgressBar progressBar;
    public final RecyclerView translationsRecycler;
    public final FrameLayout nativeAdContainer;
    public final EditText inputText;

    /**
     * findViewById returns null for an id the layout does not contain, so a view missing from
     * fragment_multi_translation leaves its field null here. The failure only shows when code uses
     * that field.
     */
    private MultiFragBinding(LinearLayout root) {
        this.J = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.sourceLanguageText = root.findViewById(R.id.sourceLanguageText);
        this.addLanguageButton = root.findViewById(R.id.addLanguageButton);
        this.languagesRecycler = root.findViewById(R.id.languagesRecycler);
        this.editTextToTranslate = root.findViewById(R.id.editTextToTranslate);
        this.micButton = root.findViewById(R.id.micButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.favouriteButton = root.findViewById(R.id.favouriteButton);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.translationsRecycler = root.findViewById(R.id.translationsRecycler);
        this.nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        // Reads the field assigned above, so this line has to stay after that assignment.
        this.inputText = editTextToTranslate;
    }

    @Override
    public LinearLayout getRoot() {
        return J;
    }

    public static MultiFragBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The cast needs the inflated layout to be a LinearLayout; any other type throws
        // ClassCastException at this point.
        return new MultiFragBinding((LinearLayout) inflater.inflate(R.layout.fragment_multi_translation, parent, attachToParent));
    }
}
