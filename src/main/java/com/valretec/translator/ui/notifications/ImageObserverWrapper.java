package com.valretec.translator.ui.notifications;

import ad.l_2;

import androidx.lifecycle.y_2;

import bd.f_2;
import bd.h_2;

/**
 * Adapts an l_2 function to y_2 for the observers in ImageFrag.
 */
public final class ImageObserverWrapper implements y_2, f_2 {
    public final l_2 function;

    public ImageObserverWrapper(l_2 function) {
        this.function = function;
    }

    @Override
    public final l_2 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.g(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if ((obj instanceof y_2) && (obj instanceof f_2)) {
            z = h_2.a(this.function, ((f_2) obj).a());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same function that equals compares, so the two stay consistent.
        return this.function.hashCode();
    }
}
