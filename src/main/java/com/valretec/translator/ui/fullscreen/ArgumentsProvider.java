package com.valretec.translator.ui.fullscreen;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import functions.NoArgFunction;

import internals.LambdaBase;

/** Supplies the arguments bundle of the given fragment. */
public final class ArgumentsProvider extends LambdaBase implements NoArgFunction {
    public final Fragment fragment;


    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Throws IllegalStateException when the fragment has no arguments, so callers never receive
     * null.
     */
    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.x;
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(m_2.f("Fragment ", fragment, " has null arguments"));
    }
}
