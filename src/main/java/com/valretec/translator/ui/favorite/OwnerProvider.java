package com.valretec.translator.ui.favorite;

import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

/**
 * Provides the owner through fragment.requireActivity(). ViewModelFactory casts the result to
 * ViewModelStoreOwner, so it must implement that interface.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.requireActivity();
    }
}
