/*
 * Runs on a language code. It finds the first LanguageInfo whose trimmed code equals the code and
 * writes that language's name to shared preferences under "from_lang_key". It then sets the view
 * model's languageState.fromCode and posts the match to fromLanguage. The preference step goes
 * through the static AppPreferences.editor, which this call overwrites.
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
 * Looks up the language for the given code, saves its name as the source language,
 * stores its code and publishes it.
 */
public final class FromLanguageSelectedHandler extends Lambda implements Function1 {
    public final HomeViewModel viewModel;

    public FromLanguageSelectedHandler(HomeViewModel homeVm) {
        super(1);
        this.viewModel = homeVm;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // Only the list entries' codes are trimmed, not the input. An entry " fr " matches input
        // "fr", but input " fr" matches nothing. When no entry matches, match ends as null.
        Iterator it = LanguageData.LanguageUtils.getLanguages().iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (Intrinsics.areEqual(StringsKt.trim(((LanguageInfo) match).getCode()).toString(), str)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        LanguageInfo languageInfo = (LanguageInfo) match;
        String name = languageInfo != null ? languageInfo.getName() : null;
        SharedPreferences preferences = AppPreferences.preferences;
        SharedPreferences.Editor editor;
        // If preferences were never initialized, the editor is null and every write below is
        // skipped, but the view model is still updated.
        if (preferences != null) {
            editor = preferences.edit();
        } else {
            editor = null;
        }
        AppPreferences.editor = editor;
        if (editor != null) {
            editor.putString("from_lang_key", name);
        }
        SharedPreferences.Editor applyEditor = AppPreferences.editor;
        if (applyEditor != null) {
            applyEditor.apply();
        }
        SharedPreferences.Editor commitEditor = AppPreferences.editor;
        if (commitEditor != null) {
            commitEditor.commit();
        }
        HomeViewModel homeVm = this.viewModel;
        // With no match, both fromCode and the posted language are null. postValue hands the value
        // to the main thread later, so observers do not see it within this call.
        homeVm.languageState.fromCode = languageInfo != null ? languageInfo.getCode() : null;
        homeVm.fromLanguage.postValue(languageInfo);
        return Unit.INSTANCE;
    }
}
