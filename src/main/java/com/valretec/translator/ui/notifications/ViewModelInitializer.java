/*
 * Runs at most once per lazy, as the initializer behind ImageFrag's view model. The store comes
 * from the provider (the host activity in ImageFrag) rather than the fragment, so the resolved
 * HomeViewModel lives as long as that store and can be shared with others that resolve it there.
 * The creation extras and Koin scope still come from the fragment, so they must be available at
 * first use.
 */
package com.valretec.translator.ui.notifications;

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
 * Builds HomeViewModel from the provider's store together with fragment.getDefaultViewModelCreationExtras() and AndroidKoinScopeExtKt.getKoinScope(fragment).
 */
public final class ViewModelInitializer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final Function0 provider;

    public ViewModelInitializer(Fragment fragment, ActivityProvider activityProvider) {
        super(0);
        this.fragment = fragment;
        this.provider = activityProvider;
    }

    @Override
    public final Object invoke() {
        // The provider's result must be an ViewModelStoreOwner; any other type fails here with
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.provider.invoke()).getViewModelStore();
        Fragment fragment = this.fragment;
        // The null arguments leave the key, qualifier and parameters unset, so Koin resolves
        // HomeViewModel by its type alone.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), store, null, fragment.getDefaultViewModelCreationExtras(), null, AndroidKoinScopeExtKt.getKoinScope(fragment), null);
    }
}
