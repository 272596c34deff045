/*
 * Returns the fragment's arguments Bundle when invoked, for FavouriteFrag's NavArgsLazy; if the
 * fragment has no arguments it throws IllegalStateException naming the fragment, so the failure
 * appears on first argument access.
 */
package com.valretec.translator.ui.favorite;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        }
        return arguments;
    }
}
