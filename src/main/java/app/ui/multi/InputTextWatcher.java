package app.ui.multi;

import android.view.View;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.valretec.translator.ui.multi.MultiTranslationFrag;

import com.valretec.translator.databinding.MultiFragBinding;

/**
 * Decides whether shown results are stale by comparing the input with the last non-empty text.
 */
public final class InputTextWatcher implements TextWatcher {
    public final MultiTranslationFrag fragment;
    public final Ref.ObjectRef<String> lastText;

    public InputTextWatcher(MultiTranslationFrag multiTranslationFrag, Ref.ObjectRef<String> lastText) {
        this.fragment = multiTranslationFrag;
        this.lastText = lastText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the field through the binding rather than the Editable argument.
        MultiFragBinding multiFragBinding = this.fragment.binding;
        Intrinsics.checkNotNull(multiFragBinding);
        CharSequence text = multiFragBinding.editTextToTranslate.getText();
        // Empty input clears both result lists in place and disables translate.
        if (text == null || text.length() == 0) {
            this.fragment.setClearButtonVisible(false);
            // The adapter may not exist yet, so it is skipped when null.
            if (this.fragment.translationAdapter != null) {
                CompoundTextAdapter compoundTextAdapter = this.fragment.translationAdapter;
                Intrinsics.checkNotNull(compoundTextAdapter);
                compoundTextAdapter.languages.clear();
                CompoundTextAdapter adapter = this.fragment.translationAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            }
            this.fragment.getViewModel().finalLanguages.clear();
            this.fragment.getViewModel().hasTranslations.postValue(Boolean.FALSE);
            this.fragment.getViewModel();
            MultiFragBinding multiFragBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(multiFragBinding2);
            multiFragBinding2.translateButton.setClickable(false);
            MultiFragBinding multiFragBinding3 = this.fragment.binding;
            Intrinsics.checkNotNull(multiFragBinding3);
            multiFragBinding3.translateButton.setEnabled(false);
        } else {
            textCheck:
            {
                // While lastText is still "", there is nothing to compare, so results are kept.
                if (!Intrinsics.areEqual(this.lastText.element, "")) {
                    Object str = this.lastText.element;
                    MultiFragBinding multiFragBinding4 = this.fragment.binding;
                    Intrinsics.checkNotNull(multiFragBinding4);
                    // The input differs from the last text: drop the old results.
                    if (!Intrinsics.areEqual(str, multiFragBinding4.editTextToTranslate.getText().toString())) {
                        if (this.fragment.translationAdapter != null) {
                            CompoundTextAdapter compoundTextAdapter2 = this.fragment.translationAdapter;
                            Intrinsics.checkNotNull(compoundTextAdapter2);
                            compoundTextAdapter2.languages.clear();
                            CompoundTextAdapter adapter2 = this.fragment.translationAdapter;
                            Intrinsics.checkNotNull(adapter2);
                            adapter2.notifyDataSetChanged();
                        }
                        this.fragment.getViewModel().finalLanguages.clear();
                        this.fragment.getViewModel().hasTranslations.postValue(Boolean.FALSE);
                        MultiFragBinding multiFragBinding5 = this.fragment.binding;
                        Intrinsics.checkNotNull(multiFragBinding5);
                        multiFragBinding5.progressBar.setVisibility(View.GONE);
                        MultiFragBinding multiFragBinding6 = this.fragment.binding;
                        Intrinsics.checkNotNull(multiFragBinding6);
                        multiFragBinding6.translateButton.setClickable(true);
                        MultiFragBinding multiFragBinding7 = this.fragment.binding;
                        Intrinsics.checkNotNull(multiFragBinding7);
                        multiFragBinding7.translateButton.setEnabled(true);
                        this.fragment.setClearButtonVisible(true);
                        // Skips the keep-results branch. lastText is still updated below.
                        break textCheck;
                    }
                }
                // Text unchanged: results are shown again only if some survive.
                if (!this.fragment.getViewModel().finalLanguages.isEmpty()) {
                    this.fragment.getViewModel().hasTranslations.postValue(Boolean.TRUE);
                }
                this.fragment.setClearButtonVisible(true);
                MultiFragBinding multiFragBinding8 = this.fragment.binding;
                Intrinsics.checkNotNull(multiFragBinding8);
                multiFragBinding8.translateButton.setClickable(true);
                MultiFragBinding multiFragBinding9 = this.fragment.binding;
                Intrinsics.checkNotNull(multiFragBinding9);
                multiFragBinding9.translateButton.setEnabled(true);
            }
            final Ref.ObjectRef<String> lastTextRef = this.lastText;
            MultiFragBinding multiFragBinding10 = this.fragment.binding;
            Intrinsics.checkNotNull(multiFragBinding10);
            // Only updated for non-empty input, so after "hola" then "" then "hola" the texts
            // compare equal.
            lastTextRef.element = multiFragBinding10.editTextToTranslate.getText().toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
