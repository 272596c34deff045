/*
 * Wraps the inflated text-entry screen, finding the input, the two language labels, the swap,
 * paste, clear, translate and favourite buttons and the ad frame under the LinearLayout root.
 * inflate is the only way in, since the constructor is private and there is no bind on an existing
 * view.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/**
 * View binding of fragment_home, the text screen. The handlers name the input and the two
 * language labels in more than one way; each name is the same view.
 */
public final class HomeBinding implements ViewBinding {
    private final LinearLayout root;
    public final EditText editTextToTranslate;
    public final EditText inputView;
    public final EditText inputText;
    public final TextView languageOneDropDown;
    public final TextView fromLanguageView;
    public final TextView languageTwoDropDown;
    public final TextView nativeLanguageView;
    /**
     * The buttons are typed as plain View, so callers get View methods such as click listeners
     * without a cast, and nothing more specific.
     */
    public final View swapButton;
    public final View pasteButton;
    public final View clearButton;
    public final View translateButton;
    public final View favouriteButton;
    public final FrameLayout frameNativeAd;

    private HomeBinding(LinearLayout root) {
        this.root = root;
        this.editTextToTranslate = root.findViewById(R.id.editTextToTranslate);
        // Aliases copy the field just found instead of searching again; if the id is missing,
        // every alias of it is null too.
        this.inputView = editTextToTranslate;
        this.inputText = editTextToTranslate;
        this.languageOneDropDown = root.findViewById(R.id.languageOneDropDown);
        this.fromLanguageView = languageOneDropDown;
        this.languageTwoDropDown = root.findViewById(R.id.languageTwoDropDown);
        this.nativeLanguageView = languageTwoDropDown;
        this.swapButton = root.findViewById(R.id.swapButton);
        this.pasteButton = root.findViewById(R.id.pasteButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.favouriteButton = root.findViewById(R.id.favouriteButton);
        this.frameNativeAd = root.findViewById(R.id.frameNativeAd);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The inflated root must be a LinearLayout, or the cast throws ClassCastException.
     */
    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
