/*
 * Installs on a view a click listener that passes clicks to the given function through a
 * DebouncedClickListener built with the interval 1000L.
 */
package com.valretec.translator.ui.activities;

import kotlin.jvm.functions.Function1;

import android.view.View;

import ads.DebouncedClickListener;

public final class ClickDebouncer {
    public static long lastClickTime;

    public static void setDebouncedClickListener(View view, Function1 onClick) {
        view.setOnClickListener(new DebouncedClickListener(1000L, view, onClick));
    }
}
