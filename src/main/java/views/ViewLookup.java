package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * ViewBindings under the name the quotes screens call it.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChild(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
