/*
 * Callback for a TextToSpeech engine that, after a successful init, builds a Locale from the
 * stored code and sets it on the fragment's tts field. It acts only when status is 0
 * (TextToSpeech.SUCCESS) and the fragment is still added with an activity.
 */
package app.home.callbacks;

import android.speech.tts.TextToSpeech;

import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.ui.home.HomeFrag;

import java.util.Locale;

/**
 * Sets the language of the fragment's native text-to-speech engine once it is ready;
 * only while the fragment is added; errors are silently swallowed.
 */
public final class SpeechInitListener implements TextToSpeech.OnInitListener {
    public final HomeFrag fragment;
    public final String langCode;

    public SpeechInitListener(HomeFrag homeFrag, String langCode) {
        this.fragment = homeFrag;
        this.langCode = langCode;
    }

    @Override
    public void onInit(int status) {
        String str = this.langCode;
        HomeFrag fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (status != 0) {
            return;
        }
        try {
            if (!fragment.isAdded() || fragment.getActivity() == null) {
                return;
            }
            // Locale.Builder throws IllformedLocaleException for ill-formed codes such as "zh-CN".
            // LanguagesLoadedHandler passes codes already cut at the first hyphen.
            Locale locale = new Locale.Builder().setLanguage(str).build();
            // The locale goes to whatever engine fragment.tts holds when this callback runs, not
            // to a reference kept by this listener.
            TextToSpeech textToSpeech = fragment.tts;
            if (textToSpeech != null) {
                textToSpeech.setLanguage(locale);
            }
        } catch (Exception ignored) {
        }
    }
}
