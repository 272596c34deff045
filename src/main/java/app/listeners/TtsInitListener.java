/*
 * A TextToSpeech init callback shared by two fragments, where the mode decides how payload and
 * host are cast. Mode 0 expects a LanguageInfo (possibly null) and a DashboardFrag; any other mode
 * expects a Ref.ObjectRef holding a code string and a TranslatedFrag. On success both paths pick a
 * language code, falling back to the default locale's language when none is given. They then build
 * a Locale from it and apply it to the host's tts engine.
 */
package app.listeners;

import android.speech.tts.TextToSpeech;

import app.ads.nativead.AdHostFragment;

import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.ui.dashboard.DashboardFrag;
import com.valretec.translator.ui.home.TranslatedFrag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.IllformedLocaleException;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

import app.data.LanguageData;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int mode;
    public final Serializable data;
    public final AdHostFragment frag;

    public TtsInitListener(Serializable data, AdHostFragment frag, int mode) {
        this.mode = mode;
        this.data = data;
        this.frag = frag;
    }

    @Override
    public final void onInit(int status) {
        int modeSwitch = this.mode;
        AdHostFragment host = this.frag;
        Serializable payload = this.data;

        switch (modeSwitch) {
            case 0: {

                LanguageInfo langs = (LanguageInfo) payload;
                DashboardFrag frag = (DashboardFrag) host;

                try {

                    // Zero is TextToSpeech.SUCCESS. Any other status leaves the engine's language
                    // untouched.
                    if (status == 0) {


                        String langReturn;

                        if (langs != null) {
                            langReturn = langs.getCode();

                        } else langReturn = null;


                        if (langReturn == null) {
                            langReturn = Locale.getDefault().getLanguage();
                        }


                        // Locale.Builder.setLanguage accepts only a well-formed language subtag of
                        // 2 to 8 letters, so a full tag such as "zh-CN" throws
                        // IllformedLocaleException. The catch below then leaves the engine's
                        // language as it was.
                        Locale locale = new Locale.Builder().setLanguage(langReturn).build();

                        TextToSpeech tts = frag.tts;

                        if (tts != null) {
                            tts.setLanguage(locale);
                        }
                    }

                } catch (IllformedLocaleException exOne) {
                }

            }

            break;


            default: {


                Ref.ObjectRef holder = (Ref.ObjectRef) payload;
                TranslatedFrag frag = (TranslatedFrag) host;

                int initialValue = TranslatedFrag.INITIAL_STATE;

                try {

                    if (status == 0) {
                        ArrayList<LanguageInfo> languages = LanguageData.languages;

                        String langCipher = (String) holder.element;

                        // A null held code falls back to the default locale's language before
                        // conversion.
                        if (langCipher == null) {

                            langCipher = Locale.getDefault().getLanguage();
                        }


                        // The language part ("zh" of "zh-CN") is written back into the shared
                        // holder, so whoever holds the ref afterwards sees the converted code.
                        holder.element = LanguageData.Companion.getLanguageCode(langCipher);

                        // The locale is built from the value just written into the holder, not
                        // from langCipher.
                        Locale locale = new Locale.Builder().setLanguage((String) holder.element).build();


                        TextToSpeech langern = frag.tts;

                        if (langern != null) {

                            langern.setLanguage(locale);
                        }
                    }
                } catch (IllformedLocaleException hd) {
                }

                return;
            }
        }
    }
}
