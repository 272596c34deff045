/*
 * Shows one text full screen above its translation and sets click listeners on four image views.
 * The constructor only prepares two lazy values: the arguments object, read from the fragment's
 * bundle through ArgumentsProvider on first access, and a TextToSpeech engine, built on first
 * access. onCreateView must run before onViewCreated, because it fills the binding that
 * onViewCreated uses. onDestroyView clears that binding, and onDestroy shuts the engine down only
 * if it was ever created.
 */
package com.valretec.translator.ui.fullscreen;

import app.encoders.TagWrapper;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.proto.ViewBinder;

import com.valretec.translator.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.listeners.ClickHandler;
import app.listeners.ImageClickListener;
import app.listeners.ShareClickListener;
import app.listeners.SpeakClickListener;

import fullscreenargs.FullscreenViewModel;
import fullscreenargs.TtsInitListener;

import kotlin.Lazy;
import kotlin.LazyKt;

import i2.NavArgsLazy;

import com.valretec.translator.databinding.FragmentFullscreenBinding;

public final class FullscreenFrag extends Fragment {

    public final Lazy tts;
    public FragmentFullscreenBinding binding;
    public final NavArgsLazy viewModel;

    public FullscreenFrag() {
        super();
        // Nothing is read here; the first getViewModel call goes through ArgumentsProvider, so a
        // fragment opened without arguments fails at that call, not at construction.
        this.viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(FullscreenViewModel.class), new ArgumentsProvider(this));
        final class TtsFactory extends Lambda implements Function0 {
            public TtsFactory() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getContext is read only when the engine is first requested, not in the
                // constructor, where the fragment is not yet attached and the context would be
                // null.
                return new TextToSpeech(FullscreenFrag.this.getContext(), new TtsInitListener(FullscreenFrag.this));
            }
        }
        TtsFactory factory = new TtsFactory();
        // The engine is built at most once, on the first getValue, and onDestroy uses
        // isInitialized to tell whether that happened.
        this.tts = LazyKt.lazy(factory);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = layoutInflater.inflate(R.layout.fragment_fullscreen, viewGroup, false);
        // myID always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view; for example, a missing imgSpeaker leaves myID at R.id.imgSpeaker.
        int myID = R.id.imageView;
        ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, R.id.imageView);
        if (imageView != null) {
            myID = R.id.imgShare;
            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(view, R.id.imgShare);
            if (imageView2 != null) {
                myID = R.id.imgSpeaker;
                ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(view, R.id.imgSpeaker);
                if (imageView3 != null) {
                    myID = R.id.imgcopy;
                    ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(view, R.id.imgcopy);
                    if (imageView4 != null) {
                        myID = R.id.tvt;
                        ZoomTextView zoomTextView = (ZoomTextView) ViewBinder.findChildViewById(view, R.id.tvt);
                        if (zoomTextView != null) {
                            myID = R.id.txtTo;
                            TextView textView = (TextView) ViewBinder.findChildViewById(view, R.id.txtTo);
                            if (textView != null) {
                                this.binding = new FragmentFullscreenBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, zoomTextView, textView);
                                LinearLayout root = (LinearLayout) view;
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(myID)));
    }

    /**
     * isInitialized is checked first because calling getValue would otherwise build an engine only
     * to shut it down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // An engine the speaker icon started is released with the screen.
        if (this.tts.isInitialized()) {
            ((TextToSpeech) this.tts.getValue()).shutdown();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so it does not hold the old view tree while the fragment outlives
        // its view; it stays null until the next onCreateView, so no code may use it in between.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // An empty HTML string selects the plain text; otherwise the HTML is wrapped in a colored
        // font tag and parsed, so the shown text carries that styling.
        if (Intrinsics.areEqual(getViewModel().getHtmlText(), "")) {
            this.binding.tvt.setText(getViewModel().getPlainText());
        } else {
            String html = TagWrapper.wrap("<font color=#03A9F4>", getViewModel().getHtmlText(), "</font>");
            this.binding.tvt.setText(Html.fromHtml(html, 256));
        }
        // Short texts are shown enlarged, longer ones are aligned to the start
        if (this.binding.tvt.getText().toString().split(" ", -1).length < 30) {
            // This branch runs when splitting the shown text on single spaces gives fewer than 30
            // pieces; limit -1 keeps trailing empty pieces, so "a b " gives 3, and an empty text
            // gives 1 and is enlarged too.
            ZoomTextView zoomTextView = this.binding.tvt;
            // The text size becomes three times defaultTextSize in sp (a default of 14 gives 42),
            // and zoomFactor is set to the same 3.0.
            zoomTextView.zoomFactor = 3.0f;
            // unit 2 is sp
            zoomTextView.setTextSize(2, zoomTextView.defaultTextSize * 3.0f);
        } else {
            this.binding.tvt.setGravity(8388611);
        }
        // Each listener receives this fragment, so the fragment stays reachable from these views
        // until they are released.
        this.binding.imageView.setOnClickListener(new ImageClickListener(2, this));
        this.binding.txtTo.setText(getViewModel().getTranslatedText());
        this.binding.imgcopy.setOnClickListener(new ClickHandler(1, this));
        this.binding.imgShare.setOnClickListener(new ShareClickListener(this, 2));
        this.binding.imgSpeaker.setOnClickListener(new SpeakClickListener(2, this));
    }

    public FullscreenViewModel getViewModel() {
        // Reads through the lazy arguments holder, so the first call is where a fragment without a
        // bundle throws.
        return (FullscreenViewModel) this.viewModel.getValue();
    }

    public static final int DEFAULT_VALUE = 0;

    /** The same arguments under the name the copy action reads. */
    public FullscreenViewModel getArgs() {
        return getViewModel();
    }
}
