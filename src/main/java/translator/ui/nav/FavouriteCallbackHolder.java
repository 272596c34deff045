package translator.ui.nav;

import ad.l_2;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

import rc.h_2;

/**
 * Holds the favourite-summary callback. Only a FavouriteSelectionHandler can be passed in.
 */
public final class FavouriteCallbackHolder {
    public final l_2<TransMulEntity, h_2> callback;

    public FavouriteCallbackHolder(FavouriteSelectionHandler callback) {
        this.callback = callback;
    }
}
