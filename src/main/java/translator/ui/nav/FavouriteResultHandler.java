/*
 * Kotlin one-argument callback that takes a saved single translation and copies its two languages,
 * both texts and its id into the shared home view model. It then moves navigation from the
 * favourite screen to home and returns Unit.INSTANCE. Every view-model write happens before the
 * first navigation call.
 */
package translator.ui.nav;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Language3;
import com.valretec.translator.ui.favorite.FavouriteFrag;

import com.valretec.translator.persistance.db.entity.TransSEntity;

import app.home.callbacks.HomeViewModel;

public final class FavouriteResultHandler extends Lambda implements Function1 {
    public final FavouriteFrag fragment;

    public FavouriteResultHandler(FavouriteFrag favouriteFrag) {
        // super(1) gives the Kotlin Lambda an arity of one, matching Function1.
        super(1);
        this.fragment = favouriteFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        TransSEntity transSEntity = (TransSEntity) obj;
        FavouriteFrag favouriteFrag = this.fragment;
        // The ISO3 code is passed as both the first and the last argument, with the BCP47 code
        // just before it and null in three other slots; the target language below is built the
        // same way.
        favouriteFrag.getViewModel().setFromLanguage(new Language3(transSEntity.srcIso3Code, transSEntity.sourceLanguage, null, transSEntity.srcCountry, transSEntity.showSrcCountry, null, null, transSEntity.srcBcp47Code, transSEntity.srcIso3Code));
        favouriteFrag.getViewModel().setToLanguage(new Language3(transSEntity.tarIso3Code, transSEntity.targetLanguage, null, transSEntity.tarCountry, transSEntity.showTarCountry, null, null, transSEntity.tarBcp47Code, transSEntity.tarIso3Code));
        HomeViewModel viewModel = favouriteFrag.getViewModel();
        String inputText = transSEntity.sourceText;
        viewModel.setInputText(inputText);
        favouriteFrag.getViewModel().setOutputText(transSEntity.translateText);
        // True only when the stored source language name equals "Auto Detected" exactly; "auto
        // detected" gives false.
        favouriteFrag.getViewModel().isAutoDetected = "Auto Detected".equals(transSEntity.sourceLanguage);
        // The selected entry gets the same input text and the entity id; the id is a Long and may
        // be null.
        favouriteFrag.getViewModel().selected.inputText = inputText;
        HomeViewModel viewModel2 = favouriteFrag.getViewModel();
        Long id = transSEntity.id;
        viewModel2.selected.id = id;
        // Three navigation steps run in order: navigate up, pop the back stack, then open
        // navigation_home with no arguments or options.
        NavHostFragment.findNavController(favouriteFrag).navigateUp();
        NavHostFragment.findNavController(favouriteFrag).popBackStack();
        NavHostFragment.findNavController(favouriteFrag).navigate(R.id.navigation_home, null, null);
        return Unit.INSTANCE;
    }
}
