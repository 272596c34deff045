/*
 * Moves the view model's pendingResult, when set, into translationResult, and its favouriteStatus
 * into favouriteToast. favouriteToast is the same field FavouriteToastHandler empties after
 * showing its toast.
 */
package app.home.callbacks;

import kotlin.Unit;
import com.valretec.translator.ui.home.HomeFrag;

import kotlin.jvm.functions.Function1;
import com.valretec.translator.persistance.db.entity.TransSEntity;
import kotlin.jvm.internal.Lambda;

/**
 * Publishes a pending translation result, if any, with its favourite flag,
 * then clears it.
 */
public final class PendingResultClearer extends Lambda implements Function1 {
    public final HomeFrag frag;

    public PendingResultClearer(HomeFrag homeFrag) {
        super(1);
        this.frag = homeFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        HomeFrag homeFrag = this.frag;
        TransSEntity transSEntity = homeFrag.getViewModel().pendingResult;
        if (transSEntity != null) {
            homeFrag.getViewModel().translationResult.postValue(transSEntity);
            homeFrag.getViewModel().favouriteToast.postValue(transSEntity.favouriteStatus);
        }
        // Cleared after posting. The posted entity still reaches observers, and a repeat call with
        // nothing pending posts nothing.
        homeFrag.getViewModel().pendingResult = null;
        return Unit.INSTANCE;
    }
}
