/*
 * Wraps a FavouriteResultHandler as a one-argument Kotlin function that takes a TransSEntity.
 */
package translator.ui.nav;

import kotlin.jvm.functions.Function1;

import com.valretec.translator.persistance.db.entity.TransSEntity;

import kotlin.Unit;

public final class DetailCallbackHolder {
    public final Function1<TransSEntity, Unit> callback;

    public DetailCallbackHolder(FavouriteResultHandler callback) {
        this.callback = callback;
    }
}
