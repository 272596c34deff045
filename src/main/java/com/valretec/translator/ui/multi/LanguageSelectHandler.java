/*
 * Reacts to a newly chosen source language on the multi-translation screen. For a non-null item,
 * it saves the language as JSON in shared preferences and copies its name and codes into the
 * shared HomeViewModel. It then updates the source label and clears all shown results if the
 * language name changed. When there is input text and both codes are usable, it starts a
 * translation handled by RetranslationObserver. The fragment's selectedLanguage field carries
 * state between calls: it is read for the change test and overwritten last.
 */
package com.valretec.translator.ui.multi;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

import com.valretec.translator.dataclasses.Language3;
import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.dataclasses.SimplifiedLanguage;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.google.gson.Gson;
import com.valretec.translator.ui.activities.FunctionObserver;

import multitranslation.RetranslationObserver;
import app.ui.multi.CompoundTextAdapter;

import app.prefs.AppPreferences;

import app.home.callbacks.HomeRepository;

import requests.TranslationRequest;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.home.callbacks.HomeViewModel;

public final class LanguageSelectHandler extends Lambda implements Function1 {
    public final MultiTranslationFrag owner;

    public LanguageSelectHandler(MultiTranslationFrag owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        // A null item skips saving and the view-model update, but still clears the label. It also
        // counts as a change when a language was selected before.
        LanguageInfo languageItem = (LanguageInfo) o;
        if (languageItem != null) {
            // Only the item's name and code fill the Language3; the other three arguments are
            // null.
            var simplifiedLanguage = new Language3(null,
                    languageItem.getName(),
                    languageItem.getCode(),
                    null,
                    languageItem.getName(),
                    null,
                    languageItem.getName(),
                    languageItem.getName(),
                    languageItem.getCode()
            );

            HomeViewModel viewModel = owner.getViewModel();

            var sourceItem = new SimplifiedLanguage(simplifiedLanguage.getName(),
                    simplifiedLanguage.getNameEN(),
                    simplifiedLanguage.getLocal(),
                    simplifiedLanguage.getCountryName1(),
                    simplifiedLanguage.getCountryName2(),
                    simplifiedLanguage.getCC(),
                    simplifiedLanguage.getCC2(),
                    simplifiedLanguage.getCC3());

            // Serialised with Gson and stored under sourceLanguageItem. When AppPreferences.editor
            // is null, nothing is written and no error is raised.
            var json = (new Gson()).toJson(sourceItem);
            SharedPreferences.Editor editor = AppPreferences.editor;
            if (editor != null) {
                editor.putString("sourceLanguageItem", json);
            }

            editor = AppPreferences.editor;
            if (editor != null) {
                editor.apply();
            }

            // setValue notifies observers synchronously and must run on the main thread. The three
            // fields below are plain assignments that no observer is told about.
            viewModel.sourceLanguageName.setValue(simplifiedLanguage.getNameEN());
            viewModel.sourceCountryName = simplifiedLanguage.getCountryName2();
            viewModel.sourceCode2 = simplifiedLanguage.getCC2();
            viewModel.sourceCode3 = simplifiedLanguage.getCC3();
        }

        var binding = owner.binding;

        String languageName;
        if (languageItem != null) {
            languageName = languageItem.getName();
        } else {
            languageName = null;
        }

        binding.sourceLanguageText.setText(languageName);
        LanguageInfo previousLanguage = owner.selectedLanguage;
        String previousName;
        if (previousLanguage != null) {
            previousName = previousLanguage.getName();
        } else {
            previousName = null;
        }

        String currentName;
        if (languageItem != null) {
            currentName = languageItem.getName();
        } else {
            currentName = null;
        }

        // Names are compared, not objects, and null equals null. Picking a language with the same
        // name as the current one keeps the shown results, while the first non-null choice after
        // none clears them.
        if (!Intrinsics.areEqual(previousName, currentName)) {
            owner.binding.translateButton.setClickable(true);
            CompoundTextAdapter adapter = owner.translationAdapter;
            if (adapter != null) {
                adapter.languages.clear();
                CompoundTextAdapter currentAdapter = owner.translationAdapter;
                Intrinsics.checkNotNull(currentAdapter);
                currentAdapter.notifyDataSetChanged();
            }

            owner.getViewModel().translations.clear();
            owner.setClearButtonVisible(false);
            // Both buttons follow the input: they are usable only when the edit text holds at
            // least one character, whitespace included.
            CharSequence text = owner.binding.editTextToTranslate.getText();
            if (text.length() > 0) {
                owner.binding.translateButton.setClickable(true);
                owner.binding.translateButton.setEnabled(true);
                owner.setClearButtonVisible(true);
            } else {
                owner.binding.translateButton.setClickable(false);
                owner.binding.translateButton.setEnabled(false);
            }

            // Speech for the old results is stopped. Posting null and false clears the current
            // result and the loading state on a later main-thread pass.
            owner.stopPrimarySpeech();
            owner.stopSecondarySpeech();
            owner.getViewModel().currentResult.postValue((String) null);
            owner.getViewModel().loading.postValue(Boolean.FALSE);
        }

        // This runs on every call, not only after a change, so a re-emitted language with text
        // present translates again.
        if (owner.binding.editTextToTranslate.getText().toString().length() > 0) {
            String sourceCode3 = owner.getViewModel().sourceCode3;
            if (sourceCode3 != null && sourceCode3.length() > 0) {
                String code;
                if (languageItem != null) {
                    code = languageItem.getCode();
                } else {
                    code = null;
                }

                if (code != null && code.length() > 0) {
                    owner.binding.translateButton.setEnabled(false);
                    HomeViewModel viewModel = owner.getViewModel();
                    String text = owner.binding.editTextToTranslate.getText().toString();
                    String fromCode = owner.getViewModel().sourceCode3;
                    Intrinsics.checkNotNull(fromCode);
                    // buildRequest comes first and the query is read from userRequest afterwards.
                    // If no request is held, UninitializedPropertyAccessException is thrown.
                    viewModel.buildRequest(text, fromCode, languageItem.getCode());
                    HomeRepository repository = owner.getViewModel().repository;
                    TranslationRequest userRequest = owner.getViewModel().userRequest;
                    if (userRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRequest");
                        throw null;
                    }

                    LiveData data = repository.translate(userRequest.query);
                    // Tied to the view lifecycle, so results stop arriving once the view is
                    // destroyed.
                    data.observe(owner.getViewLifecycleOwner(), new FunctionObserver(new RetranslationObserver(owner)));
                }
            }
        }

        // Stored last, so the change test above compares against the previous choice.
        owner.selectedLanguage = languageItem;
        return Unit.INSTANCE;
    }
}
