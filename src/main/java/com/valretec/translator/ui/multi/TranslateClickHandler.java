/*
 * Handles each translate request from the view model's translateRequest LiveData by sending the
 * trimmed input to every chosen target language. It acts only when the input is non-blank and
 * sourceLanguageInfo is set. It then stops speech, clears old results and checks for an active
 * network. Online with targets, it shows progress and observes one repository translation per
 * target through TranslationResultHandler. Online without targets, it shows a toast and opens the
 * language screen; offline, it shows a toast. Each return is preceded by clearing
 * sourceLanguageInfo, so one setting of it is acted on once.
 */
package com.valretec.translator.ui.multi;

import kotlin.jvm.internal.Ref;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;

import com.valretec.translator.dataclasses.SimplifiedLanguage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import app.ui.multi.CompoundTextAdapter;
import app.ui.multi.TranslationResultHandler;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import app.home.callbacks.HomeRepository;

import requests.TranslationRequest;

import kotlin.jvm.internal.Intrinsics;
import com.valretec.translator.ui.activities.FunctionObserver;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import app.home.callbacks.HomeViewModel;

public final class TranslateClickHandler extends Lambda implements Function1 {
    public final MultiTranslationFrag owner;

    public TranslateClickHandler(MultiTranslationFrag owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        Boolean bool = (Boolean) o;
        int DEFAULT_INDEX = 0;
        var languageItem = owner.getViewModel().sourceLanguageInfo;
        // Whitespace-only input trims to empty and leads straight to clearing sourceLanguageInfo.
        var textToTranslate = StringsKt.trim(owner.binding.editTextToTranslate.getText().toString()).toString();
        if (textToTranslate.length() > DEFAULT_INDEX && languageItem != null) {
            owner.getPrimarySpeech().stop();
            // The adapter's list and the view model's list are both emptied, so no earlier result
            // survives a new request.
            CompoundTextAdapter adapter = owner.translationAdapter;
            if (adapter != null) {
                adapter.languages.clear();
                CompoundTextAdapter currentAdapter = owner.translationAdapter;
                Intrinsics.checkNotNull(currentAdapter);
                currentAdapter.notifyDataSetChanged();
            }

            owner.getViewModel().translations.clear();
            owner.binding.editTextToTranslate.setCursorVisible(false);
            boolean available = false;
            // A missing context, ConnectivityManager or capabilities object counts as offline.
            // Online means the active network reports capability 12.
            var context = owner.getContext();
            if (context != null) {
                ConnectivityManager
                        connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                if (connectivityManager != null) {
                    var activeNetwork = connectivityManager.getActiveNetwork();
                    NetworkCapabilities
                            networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                        available = true;
                    }
                }
            }

            if (available) {
                if (textToTranslate.length() > DEFAULT_INDEX) {
                    var targetLanguages = owner.getViewModel().targetLanguages;
                    boolean noTargets = targetLanguages == null || targetLanguages.isEmpty();
                    if (!noTargets) {
                        owner.getViewModel().inputText.setValue(textToTranslate);
                        owner.binding.translateButton.setEnabled(false);
                        owner.binding.progressBar.setVisibility(View.VISIBLE);

                        if (!owner.getViewModel().targetLanguages.isEmpty()) {
                            owner.binding.cancelButton.setVisibility(View.VISIBLE);
                            int languageCount = owner.getViewModel().targetLanguages.size();
                            // Integer division: with 3 targets each step is 33, so the steps add
                            // up to 99, not 100. The list is non-empty here, so there is no
                            // division by zero.
                            int progressPerLanguage = 100 / languageCount;
                            owner.getViewModel().resetProgress();
                            String sourceLang = languageItem.getCode();
                            // A missing source code falls back to the device locale's ISO3
                            // language, for example eng for English.
                            if (sourceLang == null || sourceLang.length() == 0) {
                                sourceLang = Locale.getDefault().getISO3Language();
                            }

                            // One counter starting at 1 is shared by every result handler, so each
                            // handler sees values the others set.
                            final var speechRecord = new Ref.IntRef();
                            speechRecord.element = 1;
                            int index = 0;
                            Iterator<SimplifiedLanguage> iterator = owner.getViewModel().targetLanguages.iterator();

                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                // position is the target's index in the list. It turns negative
                                // only after Integer.MAX_VALUE items, and then an exception is
                                // thrown.
                                int position = index++;
                                if (position < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }

                                SimplifiedLanguage simplifiedFavoriteLanguage = (SimplifiedLanguage) item;
                                HomeViewModel vm1 = owner.getViewModel();
                                Intrinsics.checkNotNull(sourceLang);
                                String destLang = simplifiedFavoriteLanguage.getCC3();
                                // A target without a CC3 code throws NullPointerException here,
                                // after the targets before it in the list have already been sent.
                                Intrinsics.checkNotNull(destLang);
                                vm1.buildRequest(textToTranslate, sourceLang, destLang);
                                HomeRepository repository = owner.getViewModel().repository;
                                TranslationRequest userRequest = owner.getViewModel().userRequest;
                                if (userRequest == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("userRequest");
                                    throw null;
                                }

                                // The query is read from userRequest right after buildRequest for
                                // this target, so this read must stay after that call.
                                LiveData data = repository.translate(userRequest.query);
                                // Each observation is tied to the view lifecycle and gets its own
                                // target and position, along with the shared progress step and
                                // counter.
                                data.observe(owner.getViewLifecycleOwner(), new FunctionObserver(new TranslationResultHandler(owner, progressPerLanguage, simplifiedFavoriteLanguage, speechRecord, position)));
                            }
                        }

                        // Returns right after sending, so the clear is repeated here; this path
                        // never reaches the one at the end.
                        owner.getViewModel().sourceLanguageInfo = null;
                        return Unit.INSTANCE;
                    }
                }

                if (textToTranslate.length() == 0) {
                    owner.getViewModel().loading.postValue(false);
                    context = owner.getContext();
                    if (context != null) {
                        ToastUtils.show(context, owner.getString(com.valretec.translator.R.string.home_editor_empty_state));
                    }
                }

                var remainingTargets = owner.getViewModel().targetLanguages;
                if (remainingTargets == null || remainingTargets.isEmpty()) {
                    owner.getViewModel().loading.postValue(false);
                    context = owner.getContext();
                    if (context != null) {
                        ToastUtils.show(context, "Please select languages first!");
                    }

                    // Opens the language screen with type set to true_to in the argument Bundle.
                    NavController navController = NavHostFragment.findNavController(owner);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("type", "true_to");

                    var result = new Bundle();
                    if (map.containsKey("type")) {
                        result.putString("type", (String) map.get("type"));
                    }

                    navController.navigate(com.valretec.translator.R.id.action_navigation_multiTranslation_to_languageFragment,
                            result, null);
                }
            } else {
                // Offline: loading is posted false and a toast tells the user the feature is
                // unavailable without a connection.
                owner.getViewModel().loading.postValue(false);
                context = owner.getContext();
                if (context != null) {
                    ToastUtils.show(context, owner.getString(com.valretec.translator.R.string.feature_unavailable_offline));
                }
            }
        }

        owner.getViewModel().sourceLanguageInfo = null;
        return Unit.INSTANCE;
    }
}
