package com.valretec.translator.ui.activities;

import ad.l_2;

import androidx.lifecycle.Observer;

import bd.f_2;
import bd.h_2;

/**
 * Observer that forwards each value to one callback. Two wrappers are equal when their callbacks
 * are equal, which keeps equals consistent with hashCode.
 */
public final class FunctionObserver implements Observer, f_2 {
    public final l_2 function;

    public FunctionObserver(PermissionCallback function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.g(value);
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        // Only objects that are both an Observer and an f_2 can compare equal. Anything else is
        // unequal.
        if (other instanceof Observer && other instanceof f_2) {
            l_2 otherFunction = ((f_2) other).a();
            isEqual = h_2.a(this.function, otherFunction);
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
