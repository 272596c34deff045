/*
 * Shows a string as a short toast in the given context.
 */
package com.valretec.translator.ui.multi;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    public static final void show(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }
}
