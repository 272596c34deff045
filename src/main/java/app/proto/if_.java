package app.proto;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.viewbinding.ViewBindings;

import com.valretec.translator.R;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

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

    /** The feature host's navigation controller. */
    public static NavController l(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_activity_dashboard);
    }

    /** The Koin scope of an Android component. */
    public static Scope n(ComponentCallbacks component) {
        return AndroidKoinScopeExtKt.getKoinScope(component);
    }
}
