package app.ui.multi;

import com.valretec.translator.ui.multi.MultiTranslationFrag;

import com.valretec.translator.databinding.MultiFragBinding;

public final class SetInputTextAction extends bd.i_2 implements ad.l_2 {
    public final MultiTranslationFrag fragment;

    public SetInputTextAction(MultiTranslationFrag multiTranslationFrag) {
        super(1);
        this.fragment = multiTranslationFrag;
    }

    @Override
    public final Object g(Object obj) {
        String str = (String) obj;
        // Null or empty text leaves the input field untouched.
        if (str == null || str.length() == 0) {
            return rc.h_2.a;
        }
        MultiFragBinding multiFragBinding = this.fragment.binding;
        bd.h_2.c(multiFragBinding);
        multiFragBinding.editTextToTranslate.setText(str);
        // Results are flagged as shown only when earlier translations exist; setting the text
        // alone does not.
        if (!this.fragment.getViewModel().finalLanguages.isEmpty()) {
            this.fragment.getViewModel().hasTranslations.i(Boolean.TRUE);
        }
        return rc.h_2.a;
    }
}
