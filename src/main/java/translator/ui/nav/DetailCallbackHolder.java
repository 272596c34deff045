package translator.ui.nav;

import ad.l_2;

import com.valretec.translator.persistance.db.entity.TransSEntity;

import rc.h_2;

/**
 * Holds the saved-translation callback. The constructor accepts only a FavouriteResultHandler.
 */
public final class DetailCallbackHolder {
    public final l_2<TransSEntity, h_2> callback;

    public DetailCallbackHolder(FavouriteResultHandler callback) {
        this.callback = callback;
    }
}
