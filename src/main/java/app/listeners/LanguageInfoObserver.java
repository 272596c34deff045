/*
 * A callback that takes a LanguageInfo (or null), clears the view model's selectedLanguage and
 * writes the language name into the dashboard's target-language label.
 */
package app.listeners;

import com.valretec.translator.dataclasses.LanguageInfo;
import com.valretec.translator.ui.dashboard.DashboardFrag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.databinding.DashboardBinding;

public final class LanguageInfoObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public LanguageInfoObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {
        LanguageInfo info = (LanguageInfo) obj;

        int langDropTag = DashboardFrag.INITIAL_STATE;

        DashboardFrag frag = this.frag;

        frag.getViewModel().selectedLanguage.setValue((LanguageInfo) null);
        DashboardBinding binding = frag.binding;

        String langisName;

        if (info != null) {
            langisName = info.getName();
        } else langisName = null;

        // This can write null for a missing name. The check below then replaces it.
        binding.toLanguageText.setText(langisName);

        // When the argument or its name is null, the literal "Spanish" replaces the text set just
        // above, so this callback never leaves the target label null.
        if ((info != null ? info.getName() : null) == null) {

            frag.binding.toLanguageText.setText("Spanish");
        }

        return Unit.INSTANCE;
    }
}
