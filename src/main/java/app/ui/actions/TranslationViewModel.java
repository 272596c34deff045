/*
 * Holds the translator repository and a LiveData for the translation result wrapped in MResource.
 * The LiveData starts with no value until something sets one.
 */
package app.ui.actions;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.translator.ui.TranslatorRepository;

import com.valretec.translator.dataclasses.MResource;

public final class TranslationViewModel extends ViewModel
{
    public final TranslatorRepository repository;
    public final MutableLiveData<MResource<String>> result;

    public TranslationViewModel(TranslatorRepository translatorrepository)
    {
        repository = translatorrepository;
        (new MutableLiveData()).setValue(Boolean.FALSE);
        result = new MutableLiveData<>();
    }
}
