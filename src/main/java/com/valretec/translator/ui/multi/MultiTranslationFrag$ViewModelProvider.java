package com.valretec.translator.ui.multi;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import di.ScopeProvider;

import functions.NullaryFunction;

import resolver.ViewModelResolver;

import runtime.ClassReferences;
import runtime.LambdaBase;

import app.home.callbacks.HomeViewModel;

public final class MultiTranslationFrag$ViewModelProvider extends LambdaBase implements NullaryFunction {
    public final Fragment owner;
    public final NullaryFunction ownerProvider;

    public MultiTranslationFrag$ViewModelProvider(Fragment owner, MultiTranslationFrag$OwnerProvider ownerProvider) {
        super(0);
        this.owner = owner;
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final Object invoke() {
        // A non-r0_2 owner fails here with ClassCastException.
        ViewModelStore t = ((ViewModelStoreOwner) ownerProvider.invoke()).getViewModelStore();
        Fragment fragment = this.owner;
        var extras = fragment.getDefaultViewModelCreationExtras();

        var scope = ScopeProvider.scopeOf(fragment);
        // TranslationViewModel is looked up in the owner's store, using this fragment's extras and
        // scope, so every caller sharing that owner gets the same instance.
        return ViewModelResolver.resolve(ClassReferences.of(HomeViewModel.class), t, extras, null, scope, null);
    }
}
