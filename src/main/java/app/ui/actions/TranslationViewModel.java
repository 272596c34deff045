package app.ui.actions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.x_2;

import app.translator.ui.TranslatorRepository;

import com.valretec.translator.dataclasses.MResource;

/**
 * Holds the repository and the observable translation result.
 */
public final class TranslationViewModel extends ViewModel
{
    public final TranslatorRepository repository;
    public final x_2<MResource<String>> result;

    public TranslationViewModel(TranslatorRepository translatorrepository)
    {
        repository = translatorrepository;
        (new x_2()).k(Boolean.FALSE);
        result = new x_2<>();
    }
}
