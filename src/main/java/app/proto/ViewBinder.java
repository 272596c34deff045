package app.proto;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings under the name some screens call it.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
