package com.valretec.translator.ui.notifications;

import ad.a_2;

import androidx.fragment.app.l_2;

import bd.i_2;

/**
 * Returns fragment.Y() on demand, for ViewModelInitializer to take a store from.
 */
public final class ActivityProvider extends i_2 implements a_2 {
    public final l_2 fragment;

    public ActivityProvider(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        return this.fragment.Y();
    }
}
