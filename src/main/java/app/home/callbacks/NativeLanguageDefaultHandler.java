/*
 * Resolves a code to a LanguageInfo, stores it as the view model's defaultLanguage and then posts
 * TRUE to languageReady. An empty code or "und" selects the entry whose trimmed code is "en". Any
 * other code is matched against the trimmed entry codes, and in that branch an empty string is
 * also written under "from_lang_key" through the static AppPreferences.editor.
 */
package app.home.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.valretec.translator.dataclasses.LanguageInfo;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import app.data.LanguageData;
import app.prefs.AppPreferences;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Resolves the default language for the given code, English when the code is empty
 * or undetermined, and then signals that the language is ready.
 */
public final class NativeLanguageDefaultHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public NativeLanguageDefaultHandler(HomeViewModel homeVm) {
        super(1);
        this.viewModel = homeVm;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // areEqual is null-safe, so a null code takes the else branch, matches no entry and leaves
        // defaultLanguage null.
        if (Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "und")) {
            Object english = null;
            Iterator it = LanguageData.LanguageUtils.getLanguages().iterator();
            while (it.hasNext()) {
                Object next = it.next();
                // If the list has no "en" entry, english stays null and defaultLanguage becomes
                // null.
                if (Intrinsics.areEqual(StringsKt.trim(((LanguageInfo) next).getCode()).toString(), "en")) {
                    english = next;
                    break;
                }
            }
            this.viewModel.defaultLanguage = (LanguageInfo) english;
        } else {
            Iterator it2 = LanguageData.LanguageUtils.getLanguages().iterator();
            Object match;
            while (true) {
                if (it2.hasNext()) {
                    match = it2.next();
                    // The first entry whose trimmed code equals the input wins; the input itself
                    // is not trimmed.
                    if (Intrinsics.areEqual(StringsKt.trim(((LanguageInfo) match).getCode()).toString(), str)) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            LanguageInfo languageInfo2 = (LanguageInfo) match;
            SharedPreferences preferences = AppPreferences.preferences;
            SharedPreferences.Editor editor = null;
            if (preferences != null) {
                editor = preferences.edit();
            }
            AppPreferences.editor = editor;
            if (editor != null) {
                // Only this branch writes the preference; the "" and "und" branch leaves
                // "from_lang_key" untouched.
                editor.putString("from_lang_key", "");
            }
            SharedPreferences.Editor applyEditor = AppPreferences.editor;
            if (applyEditor != null) {
                applyEditor.apply();
            }
            SharedPreferences.Editor commitEditor = AppPreferences.editor;
            if (commitEditor != null) {
                commitEditor.commit();
            }
            this.viewModel.defaultLanguage = languageInfo2;
        }
        // Posted in both branches, even when defaultLanguage ended up null.
        this.viewModel.languageReady.postValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
