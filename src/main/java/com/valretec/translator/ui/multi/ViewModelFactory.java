/*
 * Produces the HomeViewModel for the fragment's lazy viewModel field. It takes the ViewModelStore
 * from the object OwnerProvider returns, and the creation extras and Koin scope from the fragment.
 * Koin then resolves the model in that store.
 */
package com.valretec.translator.ui.multi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.viewmodel.GetViewModelKt;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;

import app.home.callbacks.HomeViewModel;

public final class ViewModelFactory extends Lambda implements Function0 {
    public final Fragment owner;
    public final Function0 ownerProvider;

    public ViewModelFactory(Fragment owner, OwnerProvider ownerProvider) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // A non-ViewModelStoreOwner owner fails here with ClassCastException.
        ViewModelStore t = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        Fragment fragment = this.owner;
        // Extras and scope come from the fragment rather than the store owner, so only the storage
        // moves to the activity.
        var extras = fragment.getDefaultViewModelCreationExtras();

        var scope = AndroidKoinScopeExtKt.getKoinScope(fragment);
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(HomeViewModel.class), t, null, extras, null, scope, null);
    }
}
