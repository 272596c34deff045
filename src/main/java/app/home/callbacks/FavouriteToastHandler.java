/*
 * Turns a nullable Boolean into a short toast on the home fragment, then empties the view model's
 * favouriteToast value. A null input returns before doing anything, so the cleared value is a
 * no-op when it is delivered again.
 */
package app.home.callbacks;

import kotlin.Unit;
import android.widget.Toast;

import com.valretec.translator.ui.home.HomeFrag;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a "Favourite" or "UnFavourite" toast for the observed flag and then clears it.
 */
public final class FavouriteToastHandler extends Lambda implements Function1 {
    public final HomeFrag frag;

    public FavouriteToastHandler(HomeFrag homeFrag) {
        super(1);
        this.frag = homeFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            return Unit.INSTANCE;
        }
        HomeFrag homeFrag = this.frag;
        // The toast is skipped when the fragment has no view binding, but the value below is
        // cleared either way.
        if (homeFrag.binding != null) {
            Toast.makeText(homeFrag.getContext(), bool.booleanValue() ? "Favourite" : "UnFavourite", Toast.LENGTH_SHORT).show();
        }
        homeFrag.getViewModel().favouriteToast.setValue(null);
        return Unit.INSTANCE;
    }
}
