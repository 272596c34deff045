package app.ui.multi;

import androidx.recyclerview.widget.RecyclerView;

import app.home.callbacks.HomeViewModel;

import com.valretec.translator.ui.multi.MultiTranslationFrag;

import java.util.ArrayList;

import com.valretec.translator.databinding.MultiFragBinding;

/**
 * Runs on input changes. Empty input drops all results, while any other text only shows the clear
 * button.
 */
public final class InputEmptyHandler extends bd.i_2 implements ad.l_2 {
    public final MultiTranslationFrag fragment;

    public InputEmptyHandler(MultiTranslationFrag multiTranslationFrag) {
        super(1);
        this.fragment = multiTranslationFrag;
    }

    @Override
    public final Object g(Object obj) {
        MultiFragBinding multiFragBinding = this.fragment.binding;
        bd.h_2.c(multiFragBinding);
        CharSequence text = multiFragBinding.editTextToTranslate.getText();
        bd.h_2.e(text, "binding.editTextToTranslate.text");
        if (text.length() == 0) {
            HomeViewModel viewModel = this.fragment.getViewModel();
            // New empty lists replace the old ones, so the view model and adapter no longer share
            // any list. hasTranslations is left as it was.
            viewModel.finalLanguages = new ArrayList<>();
            CompoundTextAdapter compoundTextAdapter = this.fragment.translationAdapter;
            bd.h_2.c(compoundTextAdapter);
            compoundTextAdapter.languages = new ArrayList<>();
            CompoundTextAdapter adapter = this.fragment.translationAdapter;
            bd.h_2.c(adapter);
            adapter.d();
            this.fragment.setClearButtonVisible(false);
        } else {
            this.fragment.setClearButtonVisible(true);
        }
        return rc.h_2.a;
    }
}
