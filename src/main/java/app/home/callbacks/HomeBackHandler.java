package app.home.callbacks;

import com.valretec.translator.R;
import com.valretec.translator.ui.home.HomeFrag;

import ad.l_2;
import com.valretec.translator.databinding.HomeBinding;
import bd.h_2;
import bd.i_2;

/**
 * Reacts to the stop signal while the home destination is shown: clears the input
 * state when the input is empty, otherwise refreshes the screen.
 */
public final class HomeBackHandler extends i_2 implements l_2 {
    public final HomeFrag frag;

    public HomeBackHandler(HomeFrag homeFrag) {
        super(1);
        this.frag = homeFrag;
    }

    @Override
    public final Object g(Object obj) {
        Boolean bool = (Boolean) obj;
        h_2.e(bool, "result");
        bool.booleanValue();
        HomeFrag homeFrag = this.frag;
        androidx.navigation.NavDestination destination = p7.a_2.t(homeFrag).getCurrentDestination();
        if (destination == null || destination.getId() != R.id.navigation_home) {
            return rc.h_2.a;
        }
        // False with empty input resets the input and result. False with text, or true, shows
        // loading. Only true re-enables translate.
        if (h_2.a(bool, Boolean.FALSE)) {
            HomeBinding binding = homeFrag.binding;
            h_2.c(binding);
            if (String.valueOf(binding.inputView.getText()).length() == 0) {
                homeFrag.getViewModel().setInputText(null);
                homeFrag.getViewModel().setLastResult(null);
                HomeBinding binding2 = homeFrag.binding;
                h_2.c(binding2);
                binding2.inputView.isFocused();
            } else {
                homeFrag.showLoading();
            }
        } else {
            homeFrag.showLoading();
            HomeBinding binding3 = homeFrag.binding;
            h_2.c(binding3);
            binding3.translateButton.setEnabled(true);
        }
        return rc.h_2.a;
    }
}
