package app.proto;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * The R8-merged static holder the recovered screens call: each member hands on to the library call
 * it stands for.
 */
public final class if_ {
    private if_() {
    }

    public static <T extends View> T k(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
