package com.valretec.translator.ui.notifications;

import ad.a_2;

import androidx.fragment.app.l_2;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.proto.if_;

import bd.i_2;
import bd.p_2;

import app.home.callbacks.HomeViewModel;

/**
 * Builds HomeViewModel from the provider's store together with fragment.m() and if_.n(fragment).
 */
public final class ViewModelInitializer extends i_2 implements a_2 {
    public final l_2 fragment;
    public final a_2 provider;

    public ViewModelInitializer(l_2 fragment, ActivityProvider activityProvider) {
        super(0);
        this.fragment = fragment;
        this.provider = activityProvider;
    }

    @Override
    public final Object b() {
        // The provider's result must be an r0_2; any other type fails here with
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.b()).getViewModelStore();
        l_2 fragment = this.fragment;
        return ie.a_2.a(p_2.a(HomeViewModel.class), store, fragment.m(), null, if_.n(fragment), null);
    }
}
