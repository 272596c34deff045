package app.home;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Navigation action from the text screen to the translated screen with its "event" argument.
 */
public final class TranslateEventDirections implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("event", this.arguments.containsKey("event") ? (String) this.arguments.get("event") : "");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_home_to_translatedFragment;
    }
}
