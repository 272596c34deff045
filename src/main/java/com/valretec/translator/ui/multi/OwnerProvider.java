package com.valretec.translator.ui.multi;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Returns owner.requireActivity(); ViewModelFactory casts the result to ViewModelStoreOwner, so it must
 * be one.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public OwnerProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.requireActivity();
    }
}
