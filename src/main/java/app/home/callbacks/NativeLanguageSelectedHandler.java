package app.home.callbacks;

import android.content.SharedPreferences;

import com.valretec.translator.dataclasses.LanguageInfo;

import java.util.Iterator;

import ad.l_2;
import app.data.LanguageData;
import app.prefs.AppPreferences;
import bd.i_2;
import id.h_2;

/**
 * Looks up the language for the given code, saves its name as the native language,
 * stores its code and publishes it.
 */
public final class NativeLanguageSelectedHandler extends i_2 implements l_2 {
    public final HomeViewModel viewModel;

    public NativeLanguageSelectedHandler(HomeViewModel homeVm) {
        super(1);
        this.viewModel = homeVm;
    }

    @Override
    public final Object g(Object obj) {
        String str = (String) obj;
        // The first entry whose processed code equals the argument wins. With no match,
        // languageInfo stays null.
        Iterator it = LanguageData.LanguageUtils.getLanguages().iterator();
        Object match;
        while (true) {
            if (it.hasNext()) {
                match = it.next();
                if (bd.h_2.a(h_2.c0(((LanguageInfo) match).getCode()).toString(), str)) {
                    break;
                }
            } else {
                match = null;
                break;
            }
        }
        LanguageInfo languageInfo = (LanguageInfo) match;
        // With no match, a null name is saved under "native_lang_key", and nativeCode and the
        // published language both become null.
        String name = languageInfo != null ? languageInfo.getName() : null;
        SharedPreferences preferences = AppPreferences.preferences;
        SharedPreferences.Editor editor;
        if (preferences != null) {
            editor = preferences.edit();
        } else {
            editor = null;
        }
        AppPreferences.editor = editor;
        if (editor != null) {
            editor.putString("native_lang_key", name);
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
        // The raw getCode() value is stored, not the processed form used in the comparison above.
        homeVm.languageState.nativeCode = languageInfo != null ? languageInfo.getCode() : null;
        homeVm.nativeLanguage.i(languageInfo);
        return rc.h_2.a;
    }
}
