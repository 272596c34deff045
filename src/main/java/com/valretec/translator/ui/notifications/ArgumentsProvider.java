package com.valretec.translator.ui.notifications;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;

import androidx.fragment.app.l_2;
import androidx.fragment.app.m_2;

import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment's argument bundle to the navArgs holder.
 */
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final l_2 fragment;

    public ArgumentsProvider(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        l_2 fragment = this.fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            return bundle;
        }
        // No default bundle is used; missing arguments fail with a message that names the
        // fragment.
        throw new IllegalStateException(m_2.f("Fragment ", fragment, " has null arguments"));
    }
}
