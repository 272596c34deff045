/*
 * Kotlin one-argument callback that ignores its argument and reacts to the input field's text.
 * When the text is empty, it gives the view model and the results adapter new empty lists, redraws
 * the list and hides the clear button. Otherwise it only shows the clear button.
 */
package app.ui.multi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.home.callbacks.HomeViewModel;

import com.valretec.translator.ui.multi.MultiTranslationFrag;

import java.util.ArrayList;


public final class InputEmptyHandler extends Lambda implements Function1 {
    public final MultiTranslationFrag fragment;

    public InputEmptyHandler(MultiTranslationFrag multiTranslationFrag) {
        super(1);
        this.fragment = multiTranslationFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        CharSequence text = this.fragment.binding.editTextToTranslate.getText();
        Intrinsics.checkNotNullExpressionValue(text, "binding.editTextToTranslate.text");
        if (text.length() == 0) {
            HomeViewModel viewModel = this.fragment.getViewModel();
            // Replacing the list instead of clearing it leaves any other reference to the old list
            // with its contents.
            viewModel.finalLanguages = new ArrayList<>();
            CompoundTextAdapter compoundTextAdapter = this.fragment.translationAdapter;
            // Throws if the fragment has no adapter yet.
            Intrinsics.checkNotNull(compoundTextAdapter);
            compoundTextAdapter.languages = new ArrayList<>();
            CompoundTextAdapter adapter = this.fragment.translationAdapter;
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            this.fragment.setClearButtonVisible(false);
        } else {
            this.fragment.setClearButtonVisible(true);
        }
        return Unit.INSTANCE;
    }
}
