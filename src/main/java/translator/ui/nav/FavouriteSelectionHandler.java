package translator.ui.nav;

import ad.l_2;

import android.util.Log;

import bd.i_2;

import com.valretec.translator.ui.favorite.FavouriteFrag;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

import app.home.callbacks.HomeViewModel;

/**
 * Records the tapped summary's text and id as the selection, then navigates home with the
 * generated action.
 */
public final class FavouriteSelectionHandler extends i_2 implements l_2 {
    public final FavouriteFrag fragment;

    public FavouriteSelectionHandler(FavouriteFrag favouriteFrag) {
        super(1);
        this.fragment = favouriteFrag;
    }

    @Override // ad.l_2
    public final Object g(Object obj) {
        TransMulEntity favouriteSummary = (TransMulEntity) obj;
        Log.v("", "");
        FavouriteFrag favouriteFrag = this.fragment;
        favouriteFrag.getViewModel().selected.inputText = favouriteSummary.inputText;
        HomeViewModel viewModel = favouriteFrag.getViewModel();
        Long id = favouriteSummary.id;
        viewModel.selected.id = id;
        p7.a_2.t(favouriteFrag).popBackStack();
        // This action never has from set, so its bundle carries the "abc" default.
        p7.a_2.t(favouriteFrag).navigate(new ActionFavouriteFragmentToNavigationHome());
        return rc.h_2.a;
    }
}
