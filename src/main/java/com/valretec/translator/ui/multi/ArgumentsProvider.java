/*
 * Supplies the fragment's argument Bundle when invoked, as a lazy producer. If the fragment has no
 * arguments yet, it throws IllegalStateException naming the fragment rather than returning null.
 */
package com.valretec.translator.ui.multi;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment owner;

    public ArgumentsProvider(Fragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.owner;
        var args = fragment.getArguments();

        if (args != null) {
            return args;
        }

        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
