package translator.ui.nav;

import ad.l_2;

import bd.i_2;

import com.valretec.translator.R;
import com.valretec.translator.dataclasses.Language3;
import com.valretec.translator.ui.favorite.FavouriteFrag;

import com.valretec.translator.persistance.db.entity.TransSEntity;

import app.home.callbacks.HomeViewModel;

/**
 * Copies a saved TransSEntity into the shared view model, then runs the navigation calls ending at
 * navigation_home.
 */
public final class FavouriteResultHandler extends i_2 implements l_2 {
    public final FavouriteFrag fragment;

    public FavouriteResultHandler(FavouriteFrag favouriteFrag) {
        this.fragment = favouriteFrag;
        super(1);
    }

    @Override // ad.l_2
    public final Object g(Object obj) {
        TransSEntity transSEntity = (TransSEntity) obj;
        FavouriteFrag favouriteFrag = this.fragment;
        // The third, sixth and seventh Language3 arguments are always null here. Only the code,
        // name, country, flag, STT and TTS codes come from the entity.
        favouriteFrag.getViewModel().setFromLanguage(new Language3(transSEntity.fromCode, transSEntity.fromName, null, transSEntity.fromCountry, transSEntity.fromFlag, null, null, transSEntity.fromSttCode, transSEntity.fromTtsCode));
        favouriteFrag.getViewModel().setToLanguage(new Language3(transSEntity.toCode, transSEntity.toName, null, transSEntity.toCountry, transSEntity.toFlag, null, null, transSEntity.toSttCode, transSEntity.toTtsCode));
        HomeViewModel viewModel = favouriteFrag.getViewModel();
        String inputText = transSEntity.inputText;
        viewModel.setInputText(inputText);
        favouriteFrag.getViewModel().setOutputText(transSEntity.outputText);
        // Auto-detect is inferred from the stored display name, so only the exact text "Auto
        // Detected" sets it.
        favouriteFrag.getViewModel().isAutoDetected = "Auto Detected".equals(transSEntity.fromName);
        // The selection fields are filled before any navigation call below runs.
        favouriteFrag.getViewModel().selected.inputText = inputText;
        HomeViewModel viewModel2 = favouriteFrag.getViewModel();
        Long id = transSEntity.id;
        viewModel2.selected.id = id;
        p7.a_2.t(favouriteFrag).q();
        p7.a_2.t(favouriteFrag).p();
        p7.a_2.t(favouriteFrag).m(R.id.navigation_home, null, null);
        return rc.h_2.a;
    }
}
