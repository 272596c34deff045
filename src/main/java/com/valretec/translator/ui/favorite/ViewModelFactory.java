/*
 * Resolves HomeViewModel through Koin into the ViewModelStore of the owner that OwnerProvider
 * supplies. For FavouriteFrag that owner is the hosting activity, so a request for HomeViewModel
 * from the same store returns the instance already kept there.
 */
package com.valretec.translator.ui.favorite;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home.callbacks.HomeViewModel;

/**
 * Builds HomeViewModel from the owner's ViewModelStore, the fragment's extras from m(), and the
 * scope from AndroidKoinScopeExtKt.getKoinScope. The owner is asked again on each call.
 */
public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 owner;

    public ViewModelFactory(Fragment fragment, OwnerProvider owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The owner is cast to ViewModelStoreOwner; any other type throws ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.owner.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        androidx.lifecycle.viewmodel.CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
        org.koin.core.scope.Scope scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        // The null arguments leave the key, qualifier and parameters unset, so HomeViewModel is
        // stored under its default key with no extra constructor parameters.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), store, null, extras, null, scope, null);
    }
}
