/*
 * Callback for picking a saved multi-translation. It stores the entry's input text and id in the
 * home view model's selected entry, pops the current destination, then navigates with
 * ActionFavouriteFragmentToNavigationHome. Unlike FavouriteResultHandler, it sets no languages and
 * no output text.
 */
package translator.ui.nav;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import kotlin.jvm.internal.Lambda;

import com.valretec.translator.ui.favorite.FavouriteFrag;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

import app.home.callbacks.HomeViewModel;

public final class FavouriteSelectionHandler extends Lambda implements Function1 {
    public final FavouriteFrag fragment;

    public FavouriteSelectionHandler(FavouriteFrag favouriteFrag) {
        super(1);
        this.fragment = favouriteFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        TransMulEntity favouriteSummary = (TransMulEntity) obj;
        // Logs an empty tag and message at verbose level; this changes no state.
        Log.v("", "");
        FavouriteFrag favouriteFrag = this.fragment;
        favouriteFrag.getViewModel().selected.inputText = favouriteSummary.inputText;
        HomeViewModel viewModel = favouriteFrag.getViewModel();
        Long id = favouriteSummary.id;
        viewModel.selected.id = id;
        NavHostFragment.findNavController(favouriteFrag).popBackStack();
        // The new directions carry no "from" value, so home receives "from" = "abc" from the
        // default in getArguments.
        NavHostFragment.findNavController(favouriteFrag).navigate(new ActionFavouriteFragmentToNavigationHome());
        return Unit.INSTANCE;
    }
}
