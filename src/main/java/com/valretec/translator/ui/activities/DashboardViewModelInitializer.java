/*
 * Builds the dashboard's HomeViewModel on first use by resolving it through Koin against the
 * activity's own ViewModelStore, so the same instance is returned across configuration changes
 * while that store lives.
 */
package com.valretec.translator.ui.activities;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;


import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.home.callbacks.HomeViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Runs on first getViewModel(). It passes the activity's ViewModelStore and default creation
 * extras to GetViewModelKt.resolveViewModel for HomeViewModel. The activity must already be attached to its Application,
 * or getViewModelStore throws.
 */
public final class DashboardViewModelInitializer extends Lambda implements Function0 {
    /**
     * Kept so the store, extras and Koin scope are read at the first invoke rather than at
     * construction, which happens in a field initializer before the activity is attached.
     */
    public final ComponentActivity activity;

    public DashboardViewModelInitializer(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        org.koin.core.scope.Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(this.activity);
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(HomeViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return GetViewModelKt.resolveViewModel(kotlinClass, viewModelStore, null, extras, null, koinScope, null);
    }
}
