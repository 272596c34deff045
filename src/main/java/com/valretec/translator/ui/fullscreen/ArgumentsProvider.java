/*
 * Returns the arguments bundle of the fragment it was built with, as a no-argument Kotlin function
 * for a lazy holder to call; each call rereads the bundle and throws IllegalStateException when
 * the fragment has none.
 */
package com.valretec.translator.ui.fullscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Supplies the arguments bundle of the given fragment. */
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
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
