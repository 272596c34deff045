/*
 * Observer for the loaded language list that pushes the chosen source and native languages into
 * the home fragment, its view model, shared preferences and two text-to-speech engines. For each
 * entry found, it saves the name, records the code on the view model, sets the on-screen label and
 * cuts a region suffix from the code. It also creates the matching engine if missing and publishes
 * a Language3. Unless frag.speechActive was set, it then re-syncs the input text and clears the
 * last result. speechActive is reset at the end of every call.
 */
package app.home.callbacks;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.text.StringsKt;
import android.content.SharedPreferences;
import android.speech.tts.TextToSpeech;

import kotlin.jvm.functions.Function1;

import com.valretec.translator.databinding.HomeBinding;
import app.entities.LangSEntity;
import app.prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Language3;
import com.valretec.translator.ui.home.HomeFrag;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Applies the loaded languages to the home screen: the selected entry becomes the
 * source language, the first unselected entry the native language.
 */
public final class LanguagesLoadedHandler extends Lambda implements Function1 {
    public final HomeFrag frag;

    public LanguagesLoadedHandler(HomeFrag homeFrag) {
        super(1);
        this.frag = homeFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        Object nativeItem;
        Object fromItem;
        List list = (List) obj;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterator iterator = list.iterator();
        // nativeItem is set to null here so that it is null when the second search starts.
        // fromItem ends as null if no entry has isSrc.
        while (true) {
            nativeItem = null;
            if (!iterator.hasNext()) {
                fromItem = null;
                break;
            }
            fromItem = iterator.next();
            if (((LangSEntity) fromItem).isSrc) {
                break;
            }
        }
        // The source entity is kept on the fragment and re-read from that field throughout the
        // block below.
        frag.languageOption = (LangSEntity) fromItem;
        Iterator iterator2 = list.iterator();
        // Finds the first entry without isSrc, or null. An empty list leaves both entities null,
        // so only the input re-sync at the end runs.
        while (true) {
            if (iterator2.hasNext()) {
                Object next = iterator2.next();
                if (!((LangSEntity) next).isSrc) {
                    nativeItem = next;
                    break;
                }
            } else {
                break;
            }
        }
        LangSEntity nativeEntity = (LangSEntity) nativeItem;
        frag.getViewModel().languageState.pendingQuery = null;
        LangSEntity languageOption = frag.languageOption;
        if (languageOption != null) {
            // Save the source language name
            String fromName = languageOption.language;
            // The write goes through the static AppPreferences.editor and is skipped when
            // preferences are not initialized. Both apply and commit are called on that editor.
            SharedPreferences preferences = AppPreferences.preferences;
            SharedPreferences.Editor editor;
            if (preferences != null) {
                editor = preferences.edit();
            } else {
                editor = null;
            }
            AppPreferences.editor = editor;
            if (editor != null) {
                editor.putString("from_lang_key", fromName);
            }
            SharedPreferences.Editor applyEditor = AppPreferences.editor;
            if (applyEditor != null) {
                applyEditor.apply();
            }
            SharedPreferences.Editor commitEditor = AppPreferences.editor;
            if (commitEditor != null) {
                commitEditor.commit();
            }
            LangSEntity currentOption = frag.languageOption;
            Intrinsics.checkNotNull(currentOption);
            // The view model receives the full code here, before the region split below. For
            // example, "zh-CN" reaches setFromCode unchanged, while the speech engine and
            // Language3 get "zh".
            if (currentOption.code.length() > 0) {
                HomeViewModel viewModel = frag.getViewModel();
                LangSEntity optionWithCode = frag.languageOption;
                Intrinsics.checkNotNull(optionWithCode);
                viewModel.setFromCode(optionWithCode.code);
            }
            LangSEntity fromEntity = frag.languageOption;
            Intrinsics.checkNotNull(fromEntity);
            boolean autoDetect = fromEntity.isAuto;
            // An auto-detect entry first gets a hint and empty text, but the setText further down
            // still fills the field with "Auto Detect".
            if (autoDetect) {
                HomeBinding binding = frag.binding;
                Intrinsics.checkNotNull(binding);
                binding.fromLanguageView.setHint("Auto Detect");
                frag.binding.fromLanguageView.setText("");
            }
            // Codes longer than two characters are cut at the first hyphen, and the entity itself
            // is changed. "zh-CN" becomes "zh", while "fil" stays "fil" because split returns the
            // whole string when there is no hyphen.
            if (fromEntity.code.length() > 2) {
                List parts = StringsKt.split(fromEntity.code, new String[]{"-"}, false, 0);
                if (!((Collection) parts).isEmpty()) {
                    String firstPart = (String) parts.get(0);
                    Intrinsics.checkNotNullParameter(firstPart, "<set-?>");
                    fromEntity.code = firstPart;
                }
            }
            // The trimmed code is wrapped in a Ref.ObjectRef and passed, together with the
            // fragment, to SecondarySpeechInitListener.
            Ref.ObjectRef codeRef = new Ref.ObjectRef();
            String fromCode = fromEntity.code;
            // Falls back to the default Locale's language when the entity has no code, for example
            // "en" on a device set to English.
            if (fromCode == null) {
                fromCode = Locale.getDefault().getLanguage();
            }
            codeRef.element = fromCode;
            frag.binding.fromLanguageView.setText(autoDetect ? "Auto Detect" : fromEntity.language);
            // The secondary engine is created only once. Later calls keep the existing engine and
            // its listener, so a changed source code is not handed to it here.
            if (frag.ttsSecondary == null) {
                frag.ttsSecondary = new TextToSpeech(frag.getContext(), new SecondarySpeechInitListener(codeRef, frag));
            }
            // Language3 gets the language name in its first two slots and the trimmed code in the
            // last one.
            frag.getViewModel().setFromLanguage(new Language3(fromEntity.language, fromEntity.language, null, null, null, null, null, null, (String) codeRef.element));
            CharSequence input = frag.binding.inputView.getText();
            // The translate button is only enabled here, never disabled, and only when the input
            // already holds text.
            if (input != null && input.length() > 0) {
                frag.binding.translateButton.setEnabled(true);
            }
        }
        if (nativeEntity != null) {
            // Save the native language name
            String nativeName = nativeEntity.language;
            // Same preference sequence as for the source, but under "native_lang_key". The block
            // after the code update writes the same name to the same key a second time.
            SharedPreferences preferences = AppPreferences.preferences;
            SharedPreferences.Editor editor;
            if (preferences != null) {
                editor = preferences.edit();
            } else {
                editor = null;
            }
            AppPreferences.editor = editor;
            if (editor != null) {
                editor.putString("native_lang_key", nativeName);
            }
            SharedPreferences.Editor applyEditor = AppPreferences.editor;
            if (applyEditor != null) {
                applyEditor.apply();
            }
            SharedPreferences.Editor commitEditor = AppPreferences.editor;
            if (commitEditor != null) {
                commitEditor.commit();
            }
            // As with the source, viewModel.nativeCode gets the code before the region split
            // below.
            if (nativeEntity.code.length() > 0) {
                HomeViewModel viewModel = frag.getViewModel();
                String code = nativeEntity.code.toString();
                if (code.length() > 0) {
                    viewModel.nativeCode = code;
                }
            }
            String nativeName2 = nativeEntity.language;
            SharedPreferences preferences2 = AppPreferences.preferences;
            SharedPreferences.Editor editor2;
            if (preferences2 != null) {
                editor2 = preferences2.edit();
            } else {
                editor2 = null;
            }
            AppPreferences.editor = editor2;
            if (editor2 != null) {
                editor2.putString("native_lang_key", nativeName2);
            }
            SharedPreferences.Editor applyEditor2 = AppPreferences.editor;
            if (applyEditor2 != null) {
                applyEditor2.apply();
            }
            SharedPreferences.Editor commitEditor2 = AppPreferences.editor;
            if (commitEditor2 != null) {
                commitEditor2.commit();
            }
            String nativeLabel = nativeEntity.language;
            // A null language name is shown as empty text.
            if (nativeLabel == null) {
                nativeLabel = "";
            }
            frag.binding.nativeLanguageView.setText(nativeLabel);
            // Unlike the source branch, an auto-detect native entry keeps the empty text and hint,
            // because nothing sets its text afterwards.
            if (nativeEntity.isAuto) {
                frag.binding.nativeLanguageView.setHint("Auto Detect");
                frag.binding.nativeLanguageView.setText("");
            }
            if (nativeEntity.code.length() > 2) {
                List parts = StringsKt.split(nativeEntity.code, new String[]{"-"}, false, 0);
                if (!((Collection) parts).isEmpty()) {
                    String firstPart = (String) parts.get(0);
                    Intrinsics.checkNotNullParameter(firstPart, "<set-?>");
                    nativeEntity.code = firstPart;
                }
            }
            String nativeCode = nativeEntity.code;
            if (nativeCode == null) {
                nativeCode = Locale.getDefault().getLanguage();
            }
            // Created only once. SpeechInitListener later applies nativeCode to frag.tts if
            // initialization succeeds, so a new code does not reach an engine that already exists.
            if (frag.tts == null) {
                frag.tts = new TextToSpeech(frag.getContext(), new SpeechInitListener(frag, nativeCode));
            }
            frag.getViewModel().setNativeLanguage(new Language3(nativeEntity.language, nativeEntity.language, null, null, null, null, null, null, nativeCode));
            CharSequence input = frag.binding.inputView.getText();
            if (input != null && input.length() > 0) {
                frag.binding.translateButton.setEnabled(true);
            }
        }
        // Skipped for a single call when speechActive is true, because the flag is cleared at the
        // end either way.
        if (!frag.speechActive) {
            HomeViewModel viewModel = frag.getViewModel();
            viewModel.setInputText(String.valueOf(frag.binding.inputView.getText()));
            frag.getViewModel().lastResult = null;
            Boolean stopped = Boolean.FALSE;
            // setValue delivers to observers immediately on the calling thread, whereas the
            // postValue calls reach them later on the main thread.
            frag.getViewModel().stopSignal.setValue(stopped);
            frag.getViewModel().resultValue.postValue(null);
            // With autoSpeak on, both engines are stopped. If the input is empty while home is
            // shown, FALSE is posted to stopSignal a second time.
            if (frag.getViewModel().autoSpeak) {
                TextToSpeech ttsSecondary = frag.ttsSecondary;
                if (ttsSecondary != null) {
                    ttsSecondary.stop();
                }
                TextToSpeech tts = frag.tts;
                if (tts != null) {
                    tts.stop();
                }
                HomeBinding binding = frag.binding;
                if (binding != null) {
                    String inputText = String.valueOf(binding.inputView.getText());
                    frag.getViewModel().setInputText(inputText);
                    if (inputText.length() == 0) {
                        androidx.navigation.NavDestination destination = NavHostFragment.findNavController(frag).getCurrentDestination();
                        if (destination != null && destination.getId() == R.id.navigation_home) {
                            frag.getViewModel().stopSignal.postValue(stopped);
                        }
                    }
                }
            }
            // The input text is pushed once more, this time guarded by a binding check.
            if (frag.binding != null) {
                HomeViewModel viewModel2 = frag.getViewModel();
                viewModel2.setInputText(String.valueOf(frag.binding.inputView.getText()));
            }
        }
        frag.speechActive = false;
        return Unit.INSTANCE;
    }
}
