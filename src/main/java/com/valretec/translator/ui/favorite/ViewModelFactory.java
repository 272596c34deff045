package com.valretec.translator.ui.favorite;

import ad.a_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.proto.if_;

import bd.i_2;
import bd.p_2;

import app.home.callbacks.HomeViewModel;

/**
 * Builds HomeViewModel from the owner's ViewModelStore, the fragment's extras from m(), and the
 * scope from if_.n. The owner is asked again on each call.
 */
public final class ViewModelFactory extends i_2 implements a_2 {
    public final Fragment fragment;
    public final a_2 owner;

    public ViewModelFactory(Fragment fragment, OwnerProvider owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object b() {
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.b()).getViewModelStore();
        Fragment fragment = this.fragment;
        androidx.lifecycle.viewmodel.CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
        org.koin.core.scope.Scope scope = if_.n(fragment);
        return ie.a_2.a(p_2.a(HomeViewModel.class), store, extras, null, scope, null);
    }
}
