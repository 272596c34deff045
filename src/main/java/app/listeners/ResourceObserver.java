/*
 * A callback that ignores its Boolean argument and instead consumes the view model's
 * pendingResource. On a successful result it builds a TransVEntity from the dashboard's language
 * labels, the view model's input text and language codes, and the translated data. It then hands
 * that item to the view model with speakNewItem raised.
 */
package app.listeners;

import com.valretec.translator.dataclasses.MResource;
import com.valretec.translator.ui.dashboard.DashboardFrag;

import app.db.entities.TransVEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.valretec.translator.databinding.DashboardBinding;

import app.home.callbacks.HomeViewModel;

public final class ResourceObserver extends Lambda implements Function1 {
    public final DashboardFrag frag;

    public ResourceObserver(DashboardFrag frag) {
        super(1);
        this.frag = frag;
    }

    @Override
    public final Object invoke(Object obj) {

        Boolean item = (Boolean) obj;

        int navigationId = DashboardFrag.INITIAL_STATE;

        DashboardFrag frag = this.frag;

        HomeViewModel viewModel = frag.getViewModel();
        MResource<String> perm = viewModel.pendingResource;
        // The resource is taken and cleared before it is inspected, so each result is handled at
        // most once, whatever its status.
        viewModel.pendingResource = null;

        if (perm != null) {
            MResource.Status it = perm.getStatus();

            // Any status other than SUCCESS, or a null resource, ends the call with nothing
            // stored.
            if (it == MResource.Status.SUCCESS) {
                HomeViewModel viewModel2 = frag.getViewModel();
                String resourceData = perm.getData();

                DashboardBinding binding = frag.binding;

                String sourceLanguageName = binding.fromLanguageText.getText().toString();
                // String.valueOf turns a null input or code into the text "null" rather than
                // failing.
                String sourceText = String.valueOf(frag.getViewModel().inputText.getValue());
                String sourceCode = String.valueOf(frag.getViewModel().getFromLanguageCode());

                String targetLanguageName = frag.binding.toLanguageText.getText().toString();
                String targetCode = String.valueOf(frag.getViewModel().getToLanguageCode());
                String translatedText = String.valueOf(perm.getData());
                boolean resourceAutoDetect = frag.autoDetect;

                TransVEntity voiceItem = new TransVEntity(0L, sourceLanguageName, sourceText, sourceCode, targetLanguageName, targetCode, translatedText, resourceAutoDetect, false);

                // Raising speakNewItem lets TranslationListObserver speak the first entry of the
                // next list it receives.
                frag.getViewModel().speakNewItem.postValue(Boolean.TRUE);
                HomeViewModel viewModel3 = frag.getViewModel();
                viewModel3.setVoiceItem(voiceItem);
            }
        }
        return Unit.INSTANCE;
    }
}
