/*
 * Wraps a FavouriteSelectionHandler as a one-argument Kotlin function that takes a TransMulEntity.
 */
package translator.ui.nav;

import kotlin.jvm.functions.Function1;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

import kotlin.Unit;

public final class FavouriteCallbackHolder {
    public final Function1<TransMulEntity, Unit> callback;

    public FavouriteCallbackHolder(FavouriteSelectionHandler callback) {
        this.callback = callback;
    }
}
