package com.valretec.translator.ui.favorite;

import ad.a_2;

import androidx.fragment.app.Fragment;

import bd.i_2;

/**
 * Provides the owner through fragment.Y(). ViewModelFactory casts the result to
 * ViewModelStoreOwner, so it must implement that interface.
 */
public final class OwnerProvider extends i_2 implements a_2 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment.requireActivity();
    }
}
