/*
 * Kotlin callback that puts a non-empty string into the input field and posts true to
 * hasTranslations if the view model still holds results. A null or empty string does nothing.
 */
package app.ui.multi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import com.valretec.translator.ui.multi.MultiTranslationFrag;


public final class SetInputTextAction extends Lambda implements Function1 {
    public final MultiTranslationFrag fragment;

    public SetInputTextAction(MultiTranslationFrag multiTranslationFrag) {
        super(1);
        this.fragment = multiTranslationFrag;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        if (str == null || str.length() == 0) {
            return Unit.INSTANCE;
        }
        // setText notifies any TextWatcher on the field synchronously, so that handling finishes
        // before the check below.
        this.fragment.binding.editTextToTranslate.setText(str);
        if (!this.fragment.getViewModel().finalLanguages.isEmpty()) {
            this.fragment.getViewModel().hasTranslations.postValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
