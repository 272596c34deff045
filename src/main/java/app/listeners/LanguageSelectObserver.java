/*
 * A callback that applies a source-language selection to the dashboard. It clears the view model's
 * pending selection and shows the chosen name, or an "Auto Detect" hint when there is none, in the
 * source label. On first use it also creates the fragment's TextToSpeech engine. TtsInitListener
 * in mode 0 sets that engine's language later from the LanguageInfo it receives, which is cut down
 * to its language subtag when the code is longer than two characters.
 */
package app.listeners;

import kotlin.text.StringsKt;
import android.speech.tts.TextToSpeech;
import android.widget.TextView;

import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.ui.dashboard.DashboardFrag;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.databinding.DashboardBinding;

public final class LanguageSelectObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public LanguageSelectObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {

        LanguageInfo langInfo = (LanguageInfo) obj;

        int tag = DashboardFrag.INITIAL_STATE;
        DashboardFrag frag = this.frag;

        frag.getViewModel().selectedLanguage.setValue(null);

        TextView languageView;
        String text;

        // A null argument and a LanguageInfo with a null name take the same path: empty text and
        // the hint.
        if ((langInfo != null ? langInfo.getName() : null) == null) {
            DashboardBinding dashboardBinding = frag.binding;

            dashboardBinding.fromLanguageText.setHint("Auto Detect");
            languageView = frag.binding.fromLanguageText;
            text = "";

        } else {
            DashboardBinding dashboardBinding = frag.binding;
            text = langInfo.getName();
            languageView = dashboardBinding.fromLanguageText;
        }

        languageView.setText(text);

        boolean bool;

        if (langInfo == null) {
            String iso3Language = Locale.getDefault().getISO3Language();

            // With no selection, the engine is created only if the device's default locale reports
            // a non-empty three-letter language code.
            bool = iso3Language.length() > 0;
        } else bool = true;


        // The engine is built at most once. While frag.tts is set, later selections only update
        // the label and do not change the engine's language here.
        if (frag.tts == null && bool) {
            String ttsCode;
            boolean hasCode = langInfo != null && (ttsCode = langInfo.getCode()) != null && ttsCode.length() > 0;

            // Keep only the language part of codes such as "zh-CN"
            if (hasCode && langInfo.getCode().length() > 2) {
                List parts = StringsKt.split(langInfo.getCode(), new String[]{"-"}, false, 0);

                if (!parts.isEmpty()) {
                    // This rewrites the code on a copy of the emitted object, so other holders of it
                    // keep the full code.
                    langInfo = langInfo.copy(langInfo.getId(), langInfo.getName(), langInfo.getFlag(), langInfo.getCode(), langInfo.getSelected(), langInfo.isTop());
                    langInfo.setCode((String) parts.get(0));
                }
            }


            frag.tts = new TextToSpeech(frag.getContext(), new TtsInitListener((Serializable) langInfo, frag, 0));

        }
        return Unit.INSTANCE;
    }
}
