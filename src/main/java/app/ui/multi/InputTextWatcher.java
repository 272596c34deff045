/*
 * Reacts to each edit of the input field after it happens. It uses lastText, a Kotlin ref the
 * caller also holds, to tell real changes from repeats. Empty input clears all results, posts
 * false to hasTranslations and disables the translate button. Changed non-empty input drops old
 * results the same way but enables the button, while unchanged input keeps the results and posts
 * true again if any exist. Every non-empty pass ends by storing the current text in lastText.
 */
package app.ui.multi;

import android.view.View;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;


import com.valretec.translator.ui.multi.MultiTranslationFrag;


public final class InputTextWatcher implements TextWatcher {
    public final MultiTranslationFrag fragment;
    public final Ref.ObjectRef<String> lastText;

    public InputTextWatcher(MultiTranslationFrag multiTranslationFrag, Ref.ObjectRef<String> lastText) {
        this.fragment = multiTranslationFrag;
        this.lastText = lastText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        CharSequence text = this.fragment.binding.editTextToTranslate.getText();
        if (text == null || text.length() == 0) {
            this.fragment.setClearButtonVisible(false);
            // The adapter may not exist yet, so it is skipped when null; the view model list is
            // cleared either way.
            if (this.fragment.translationAdapter != null) {
                CompoundTextAdapter compoundTextAdapter = this.fragment.translationAdapter;
                Intrinsics.checkNotNull(compoundTextAdapter);
                compoundTextAdapter.languages.clear();
                CompoundTextAdapter adapter = this.fragment.translationAdapter;
                Intrinsics.checkNotNull(adapter);
                adapter.notifyDataSetChanged();
            }
            this.fragment.getViewModel().finalLanguages.clear();
            // postValue delivers on the main thread later, so observers see false only after this
            // method returns.
            this.fragment.getViewModel().hasTranslations.postValue(Boolean.FALSE);
            this.fragment.getViewModel();
            this.fragment.binding.translateButton.setClickable(false);
            this.fragment.binding.translateButton.setEnabled(false);
        } else {
            // Breaking out of this block skips the keep-results steps but still reaches the
            // lastText update below.
            textCheck:
            {
                // An empty lastText counts as no previous text, so results are kept. Example: with
                // lastText "hello", typing "hello!" clears the results, while "hello" again keeps
                // them.
                if (!Intrinsics.areEqual(this.lastText.element, "")) {
                    Object str = this.lastText.element;
                    // The input differs from the last text: drop the old results.
                    if (!Intrinsics.areEqual(str, this.fragment.binding.editTextToTranslate.getText().toString())) {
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
                        this.fragment.binding.progressBar.setVisibility(View.GONE);
                        this.fragment.binding.translateButton.setClickable(true);
                        this.fragment.binding.translateButton.setEnabled(true);
                        this.fragment.setClearButtonVisible(true);
                        break textCheck;
                    }
                }
                // Results that survived make hasTranslations true again.
                if (!this.fragment.getViewModel().finalLanguages.isEmpty()) {
                    this.fragment.getViewModel().hasTranslations.postValue(Boolean.TRUE);
                }
                this.fragment.setClearButtonVisible(true);
                this.fragment.binding.translateButton.setClickable(true);
                this.fragment.binding.translateButton.setEnabled(true);
            }
            final Ref.ObjectRef<String> lastTextRef = this.lastText;
            // Only non-empty text is stored, so after the field is cleared lastText still holds
            // the earlier text.
            lastTextRef.element = this.fragment.binding.editTextToTranslate.getText().toString();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
