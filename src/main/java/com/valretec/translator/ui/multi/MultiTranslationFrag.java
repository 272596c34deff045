/*
 * Runs a screen that sends one input text to several chosen target languages and lists the results
 * in an adapter wired with per-item actions. The HomeViewModel, two TextToSpeech engines and the
 * navigation-argument holder are created lazily. onViewCreated resets the view model's texts and
 * wires click listeners, adapters and LiveData observers. LanguageSelectHandler then reacts to
 * source-language changes and TranslateClickHandler to translate requests, both through this
 * fragment's public fields and methods. The binding exists only between onCreateView and
 * onDestroyView, and every observer is tied to the view lifecycle, so handlers stop being called
 * before it is cleared.
 */
package com.valretec.translator.ui.multi;

import kotlin.jvm.internal.Ref;
import actionclicks.ActionClickListener;

import app.ads2.NativeAdManager;

import app.admodel.BannerAdRequestParams;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ads.nativead.AdHostFragment;


import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.dataclasses.SimplifiedLanguage;
import app.ui.multi.CopyIconListener;

import kotlin.Lazy;

import com.valretec.translator.databinding.MultiFragBinding;

import editorclicks.EditorClickListener;
import editorclicks.TranslateButtonListener;

import kotlin.jvm.functions.Function0;

import itemactions.ItemActionHandler;

import itemcallbacks.ItemCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;


import app.data.LanguageData;

import listeners.LanguageClickListener;

import kotlin.collections.CollectionsKt;

import multitranslation.CopyAction;
import multitranslation.DeleteAction;
import multitranslation.ExpandAction;
import multitranslation.InputTextObserver;
import app.ui.multi.InputTextWatcher;
import app.ui.multi.FunctionHolder;
import app.ui.multi.SmallLanguageAdapter;
import multitranslation.LoadingObserver;
import multitranslation.MultiTranslationFragArgs;
import multitranslation.PrimaryTtsInitListener;
import multitranslation.SecondaryTtsInitListener;
import multitranslation.ShareAction;
import multitranslation.SpeakAction;
import multitranslation.TargetLanguagesObserver;
import app.ui.multi.CompoundTextAdapter;

import i2.NavArgsLazy;

import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.text.StringsKt;

import translation.TranslationActionListener;
import translation.TranslationClickListener;
import app.home.callbacks.HomeViewModel;
import com.valretec.translator.ui.activities.FunctionObserver;

public final class MultiTranslationFrag extends AdHostFragment implements LanguageClickListener {
    /**
     * Recreated in each onViewCreated, so it belongs to the current view.
     */
    public SmallLanguageAdapter languageAdapter;
    /**
     * Last source language handled by LanguageSelectHandler, which uses it to tell a real change
     * from a repeat.
     */
    public LanguageInfo selectedLanguage;
    /**
     * Created in onViewCreated; both handlers check it for null before clearing its list.
     */
    public CompoundTextAdapter translationAdapter;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public MultiFragBinding binding;

    /**
     * Resolved once through ViewModelFactory with LazyThreadSafetyMode.NONE, which does no
     * locking, so it must be read from one thread only.
     */
    public final Lazy viewModel;

    /**
     * Default Kotlin lazy values, which are synchronized; each engine is built on first access,
     * not when the screen opens.
     */
    public final Lazy primarySpeech;
    public final Lazy secondarySpeech;

    /**
     * Built on ArgumentsProvider, which throws when the fragment has no arguments.
     */
    public final NavArgsLazy<MultiTranslationFragArgs> navArgs;

    public static final int DEFAULT_INDEX = 0;

    public MultiTranslationFrag() {
        super();

        OwnerProvider ownerProvider = new OwnerProvider(this);

        // The view model is resolved from the object OwnerProvider returns,
        // not from this fragment directly.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider));

        final class PrimarySpeechProvider extends Lambda implements Function0 {
            public PrimarySpeechProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // getContext() is read when the engine is first requested, so that first access
                // has to happen while the fragment is attached; the secondary provider below works
                // the same way.
                return new TextToSpeech(MultiTranslationFrag.this.getContext(), new PrimaryTtsInitListener(MultiTranslationFrag.this));
            }
        }

        PrimarySpeechProvider primaryProvider = new PrimarySpeechProvider();

        final class SecondarySpeechProvider extends Lambda implements Function0 {
            public SecondarySpeechProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new TextToSpeech(MultiTranslationFrag.this.getContext(), new SecondaryTtsInitListener(MultiTranslationFrag.this));
            }
        }

        SecondarySpeechProvider secondaryProvider = new SecondarySpeechProvider();

        this.primarySpeech = LazyKt.lazy(primaryProvider);
        this.secondarySpeech = LazyKt.lazy(secondaryProvider);

        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MultiTranslationFragArgs.class), new ArgumentsProvider(this));
    }

    @Override
    public final void onLanguageItemClick(LanguageInfo model) {
        // Language clicks need no handling on this screen.
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.navArgs.getValue().getFrom();
        String from = this.navArgs.getValue().arguments.containsKey("from")
                ? (String) this.navArgs.getValue().arguments.get("from")
                : "abc";

        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        bundle.clear();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = MultiFragBinding.inflate(inflater,
                container, false);
        return binding.J;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Code that touches binding after this point gets a NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Playback stops when the screen leaves the foreground; these getters create an engine if
        // none exists yet.
        getPrimarySpeech().stop();
        getSecondarySpeech().stop();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The engines that were started are released with the screen; a new screen starts its own.
        if (primarySpeech.isInitialized()) {
            getPrimarySpeech().shutdown();
        }
        if (secondarySpeech.isInitialized()) {
            getSecondarySpeech().shutdown();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        logScreen(this, "MultiTranslationFrag");
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The view model outlives the view, so its texts and loading state are reset for each new
        // view. Loading is posted, so observers see false on a later main-thread pass.
        getViewModel().isRestored = false;
        getViewModel().setSourceText("");
        getViewModel().setResultText("");
        getViewModel().loading.postValue(Boolean.valueOf(false));

        // Button click listeners
        binding.backButton.setOnClickListener(new app.translator.ui.ActionClickListener(3, this));
        binding.micButton.setOnClickListener(new translator.ui.nav.ButtonClickListener(2, this));

        // LiveData observers
        getViewModel().sourceLanguage.observe(getViewLifecycleOwner(), new FunctionObserver(new LanguageSelectHandler(this)));
        getViewModel().targetLanguagesData.observe(getViewLifecycleOwner(), new FunctionObserver(new TargetLanguagesObserver(this)));

        // Adapter initialization
        languageAdapter = new SmallLanguageAdapter(this);
        binding.languagesRecycler.setAdapter(languageAdapter);

        // LiveData delivers only once the view lifecycle is STARTED, which comes after this method
        // returns, so the observers registered above find both adapters already set.
        translationAdapter = new CompoundTextAdapter(
                new ItemCallback(new SpeakAction(this)),
                new CopyIconListener(new CopyAction(this)),
                new FunctionHolder(new ExpandAction(this), 1),
                new FunctionHolder(new ShareAction(this), 0),
                new ItemActionHandler(new DeleteAction(this))
        );

        // RecyclerView setup
        binding.sourceLanguageText.setOnClickListener(new app.ui.actions.ButtonClickListener(2, this));
        binding.addLanguageButton.setOnClickListener(new TranslationClickListener(1, this));
        binding.translationsRecycler.setAdapter(translationAdapter);
        binding.translationsRecycler.setHasFixedSize(false);

        // More LiveData observers
        getViewModel().inputText.observe(getViewLifecycleOwner(), new FunctionObserver(new InputTextObserver(this)));

        // More click listeners
        binding.clearButton.setOnClickListener(new TranslationActionListener(2, this));
        binding.cancelButton.setOnClickListener(new ActionClickListener(2, this));
        // Flips the favourite mark of the set on screen (the one last saved to history).
        binding.favouriteButton.setOnClickListener(button -> getViewModel().toggleMultiFavourite(null));
        // Starts disabled; LanguageSelectHandler enables it when a language is chosen and the
        // input is non-empty.
        binding.translateButton.setEnabled(false);

        // More LiveData observers
        getViewModel().translateRequest.observe(getViewLifecycleOwner(), new FunctionObserver(new TranslateClickHandler(this)));
        getViewModel().loading.observe(getViewLifecycleOwner(), new FunctionObserver(new LoadingObserver(this)));

        // More click listeners
        binding.translateButton.setOnClickListener(new TranslateButtonListener(2, this));
        // A mutable holder, starting as an empty string, that only the text watcher below
        // receives.
        Ref.ObjectRef inputHolder = new Ref.ObjectRef<>();
        inputHolder.element = "";
        binding.editTextToTranslate.addTextChangedListener(new InputTextWatcher(this, inputHolder));
        binding.editTextToTranslate.setOnClickListener(new EditorClickListener(6, this));

        // Other setup
        getViewModel().loadSavedLanguages();

        SharedPreferences preferences = AppPreferences.preferences;
        // fromShared is null only when no SharedPreferences are loaded. Any stored value, even an
        // empty one, leads to the name search, because trimming never yields null.
        String fromShared = preferences != null ? preferences.getString("from_lang_key", "") : null;

        LanguageInfo languageOfTheDay = null;
        if ((fromShared != null ? StringsKt.trim(fromShared).toString() : null) != null) {
            // Picks the first language whose trimmed name equals the trimmed selected_lang_key
            // value, reading preferences again on each pass.
            ArrayList<LanguageInfo> allLanguages = LanguageData.LanguageUtils.getLanguages();
            Iterator iterator = LanguageData.LanguageUtils.getLanguages().iterator();
            while (iterator.hasNext()) {
                LanguageInfo candidate = (LanguageInfo) iterator.next();
                String candidateName = StringsKt.trim(candidate.getName()).toString();
                SharedPreferences currentPreferences = AppPreferences.preferences;
                String selectedName = currentPreferences != null
                        ? currentPreferences.getString("selected_lang_key", "")
                        : null;
                if (Intrinsics.areEqual(candidateName, selectedName != null ? StringsKt.trim(selectedName).toString() : null)) {
                    languageOfTheDay = candidate;
                    break;
                }
            }
        } else {
            // Without preferences, picks the first language whose trimmed code equals the device
            // locale's three-letter ISO language code.
            ArrayList<LanguageInfo> allLanguages = LanguageData.LanguageUtils.getLanguages();
            Iterator iterator = LanguageData.LanguageUtils.getLanguages().iterator();
            while (iterator.hasNext()) {
                LanguageInfo candidate = (LanguageInfo) iterator.next();
                String candidateCode = StringsKt.trim(candidate.getCode()).toString();
                String defaultLocal = Locale.getDefault().getISO3Language();
                if (Intrinsics.areEqual(candidateCode, StringsKt.trim(defaultLocal).toString())) {
                    languageOfTheDay = candidate;
                    break;
                }
            }
        }

        if (languageOfTheDay != null) {
            var simplifiedLanguage = new SimplifiedLanguage(null,
                    languageOfTheDay.getName(),
                    languageOfTheDay.getCode(),
                    null,
                    languageOfTheDay.getName(),
                    languageOfTheDay.getName(),
                    languageOfTheDay.getName(),
                    languageOfTheDay.getCode());
        }

        // Results kept in the view model from an earlier view go to the adapter as a new mutable
        // list. Later clears of the adapter's list therefore leave the view model's list alone.
        if (!getViewModel().translations.isEmpty()) {
            translationAdapter.languages = CollectionsKt.toMutableList(getViewModel().translations);
            translationAdapter.notifyDataSetChanged();
        }

        // Native ad
        HashMap<String, ?> loadedAds = NativeAdManager.loadedAds;
        // Each returned slot is given the remote-config multi_trans_native unit id before the
        // slots are passed to showNativeAd with nativeAdContainer.
        List adSlots = NativeAdManager.loadAds(requireContext());
        for (BannerAdRequestParams ads : (List<BannerAdRequestParams>) adSlots) {
            ads.adUnitId = getRemoteConfig().getMulti_trans_native().getValue();
        }


        showNativeAd(this, adSlots, binding.nativeAdContainer, com.valretec.translator.R.layout.native_ad_layout_media_2);
    }

    /**
     * The first call creates the engine through PrimarySpeechProvider; later calls return the same
     * instance.
     */
    public final TextToSpeech getPrimarySpeech() {
        return (TextToSpeech) primarySpeech.getValue();
    }

    /** The input's speech engine, as the speak-input action uses it. */
    public final TextToSpeech getTts() {
        return getPrimarySpeech();
    }

    /** The input is about to be spoken: its progress goes to the screen. */
    public final void prepareSpeech() {
        // Replaces any listener set before, so only the latest TtsProgressListener receives
        // progress events.
        getPrimarySpeech().setOnUtteranceProgressListener(new TtsProgressListener(this));
    }

    public final TextToSpeech getSecondarySpeech() {
        return (TextToSpeech) secondarySpeech.getValue();
    }

    /**
     * Kept in the host activity's ViewModelStore, so the same instance outlives this fragment's
     * view.
     */
    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModel.getValue();
    }

    /**
     * A hidden clear button is GONE, so it also gives up its layout space.
     */
    public final void setClearButtonVisible(boolean visible) {
        binding.clearButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stops only while speaking, unlike onPause(), which stops both engines unconditionally.
     */
    public final void stopPrimarySpeech() {
        if (getPrimarySpeech().isSpeaking()) {
            getPrimarySpeech().stop();
        }
    }

    /**
     * Same guard as stopPrimarySpeech; the getter creates the secondary engine on its first call,
     * even if it then stays idle.
     */
    public final void stopSecondarySpeech() {
        if (getSecondarySpeech().isSpeaking()) {
            getSecondarySpeech().stop();
        }
    }
}
