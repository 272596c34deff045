/*
 * Handles a Boolean signal for the home fragment, acting only while the navigation controller's
 * current destination is navigation_home. FALSE with an empty input box clears the view model's
 * input text and last result. FALSE with text, or TRUE, calls showLoading, and TRUE also enables
 * the translate button.
 */
package app.home.callbacks;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import com.valretec.translator.R;
import com.valretec.translator.ui.home.HomeFrag;

import kotlin.jvm.functions.Function1;
import com.valretec.translator.databinding.HomeBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reacts to the stop signal while the home destination is shown: clears the input
 * state when the input is empty, otherwise refreshes the screen.
 */
public final class HomeBackHandler extends Lambda implements Function1 {
    public final HomeFrag frag;

    public HomeBackHandler(HomeFrag homeFrag) {
        super(1);
        this.frag = homeFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null signal throws here instead of being treated as FALSE.
        Intrinsics.checkNotNullExpressionValue(bool, "result");
        bool.booleanValue();
        HomeFrag homeFrag = this.frag;
        androidx.navigation.NavDestination destination = NavHostFragment.findNavController(homeFrag).getCurrentDestination();
        if (destination == null || destination.getId() != R.id.navigation_home) {
            return Unit.INSTANCE;
        }
        if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            HomeBinding binding = homeFrag.binding;
            // Throws if the fragment has no binding at this point.
            Intrinsics.checkNotNull(binding);
            // String.valueOf turns a null Editable into "null" (length 4), so only genuinely empty
            // text takes the clearing path.
            if (String.valueOf(binding.inputView.getText()).length() == 0) {
                homeFrag.getViewModel().setInputText(null);
                homeFrag.getViewModel().setLastResult(null);
                homeFrag.binding.inputView.isFocused();
            } else {
                homeFrag.showLoading();
            }
        } else {
            homeFrag.showLoading();
            homeFrag.binding.translateButton.setEnabled(true);
        }
        return Unit.INSTANCE;
    }
}
