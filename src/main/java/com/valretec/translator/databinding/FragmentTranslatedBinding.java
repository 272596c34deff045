/*
 * Wraps the text-translation screen: the constructor finds every child view by id under the
 * ScrollView root, and three extra fields alias the input, the translation and the Translate
 * button. The screen then sets a view model and a lifecycle owner in either order, and each setter
 * calls bind. bind wires observers only once both are present. From then on the view model's
 * LiveData drives the translation text and visibility, the two language labels and the progress
 * bar, and the observers stop when the owner is destroyed, as LiveData does.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ScrollView;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import app.home.callbacks.HomeViewModel;

import com.valretec.translator.R;

/** View binding of fragment_translated; viewModel and lifecycleOwner are held as the screen sets them. */
public final class FragmentTranslatedBinding implements ViewBinding {
    private final ScrollView root;
    public final ImageView backButton;
    public final TextView languageOneDropDown;
    public final ImageView swapButton;
    public final TextView languageTwoDropDown;
    public final EditText editTextToTranslate;
    public final ImageView clearInput;
    public final ImageView micButton;
    public final ImageView actionButton;
    public final Button translateButton;
    public final ProgressBar progressView;
    public final TextView noTextHint;
    public final TextView editTextTranslation;
    public final ImageView volumeIcon;
    public final ImageView imageButton;
    public final ImageView copyButton;
    public final TextView copyLabel;
    public final ImageView shareButton;
    public final TextView shareLabel;
    public final TextView outputLabel;
    public final ImageView languageBackButton;
    public final ImageView clearButton;
    public final FrameLayout nativeAdContainer;
    public final ImageView settingsButton;
    public final ImageView fullscreenButton;
    /** The input, the translation and Translate under the names the swap and task use. */
    public final EditText sourceText;
    public final TextView targetText;
    public final Button translateView;
    /**
     * Both start null; bind does nothing until both have been set.
     */
    private HomeViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    /**
     * Every lookup happens here, once; a missing id leaves its field null.
     */
    private FragmentTranslatedBinding(ScrollView root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.backButton);
        this.languageOneDropDown = root.findViewById(R.id.languageOneDropDown);
        this.swapButton = root.findViewById(R.id.swapButton);
        this.languageTwoDropDown = root.findViewById(R.id.languageTwoDropDown);
        this.editTextToTranslate = root.findViewById(R.id.editTextToTranslate);
        this.clearInput = root.findViewById(R.id.clearInput);
        this.micButton = root.findViewById(R.id.micButton);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.translateButton = root.findViewById(R.id.translateButton);
        this.progressView = root.findViewById(R.id.progressView);
        this.noTextHint = root.findViewById(R.id.noTextHint);
        this.editTextTranslation = root.findViewById(R.id.editTextTranslation);
        this.volumeIcon = root.findViewById(R.id.volumeIcon);
        this.imageButton = root.findViewById(R.id.imageButton);
        this.copyButton = root.findViewById(R.id.copyButton);
        this.copyLabel = root.findViewById(R.id.copyLabel);
        this.shareButton = root.findViewById(R.id.shareButton);
        this.shareLabel = root.findViewById(R.id.shareLabel);
        this.outputLabel = root.findViewById(R.id.outputLabel);
        this.languageBackButton = root.findViewById(R.id.languageBackButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        this.nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        this.settingsButton = root.findViewById(R.id.settingsButton);
        this.fullscreenButton = root.findViewById(R.id.fullscreenButton);
        // The aliases point at the same view objects, so text set through either name shows in one
        // widget.
        this.sourceText = editTextToTranslate;
        this.targetText = editTextTranslation;
        this.translateView = translateButton;
    }

    @Override
    public ScrollView getRoot() {
        return root;
    }

    public HomeViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Each call that finds both fields set registers another set of observers on the same
     * LiveData, in addition to any added before.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        bind();
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        bind();
    }

    /**
     * What the layout's bindings did: the translation, its visibility, the two language labels and
     * the progress follow the view model while the owner lives.
     */
    private void bind() {
        // Returning early lets the setters run in either order: whichever comes second does the
        // wiring.
        if (viewModel == null || lifecycleOwner == null) return;
        // Null text is mapped to an empty string before it reaches the view.
        viewModel.outputText.observe(lifecycleOwner, text -> editTextTranslation.setText(text == null ? "" : text));
        viewModel.outputVisible.observe(lifecycleOwner, visible -> {
            // Only Boolean.TRUE shows the translation; false or null make it INVISIBLE, so it
            // keeps its space in the layout, unlike the progress bar, which goes GONE.
            int visibility = Boolean.TRUE.equals(visible) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            editTextTranslation.setVisibility(visibility);
        });
        viewModel.sourceLang.observe(lifecycleOwner, name -> languageOneDropDown.setText(name));
        viewModel.targetLang.observe(lifecycleOwner, name -> languageTwoDropDown.setText(name));
        // A null or false loading value hides the bar with GONE, taking it out of the layout.
        viewModel.loading.observe(lifecycleOwner, busy -> progressView.setVisibility(Boolean.TRUE.equals(busy) ? android.view.View.VISIBLE : android.view.View.GONE));
    }

    /**
     * There is no bind(View) here; the inflated root must be a ScrollView or the cast throws.
     */
    public static FragmentTranslatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTranslatedBinding((ScrollView) inflater.inflate(R.layout.fragment_translated, parent, attachToParent));
    }
}
