/*
 * Describes the navigation action from the translated screen to the settings screen, with one
 * optional "from" argument. getArguments always puts "from" into the Bundle, using the map value
 * when its key is present and "abc" otherwise. Equality and hashing use only the map.
 */
package app.home.callbacks;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionTranslatedToSettingsFragment implements NavDirections {
    /**
     * Nothing in this class fills the map. Unless a caller puts "from" into it, getFrom returns
     * null while getArguments supplies the default.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("from", this.arguments.containsKey("from") ? (String) this.arguments.get("from") : "abc");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_translated_to_settingsFragment;
    }

    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTranslatedToSettingsFragment actionTranslatedToSettingsFragment = (ActionTranslatedToSettingsFragment) obj;
        if (this.arguments.containsKey("from") != actionTranslatedToSettingsFragment.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() == null ? actionTranslatedToSettingsFragment.getFrom() == null : getFrom().equals(actionTranslatedToSettingsFragment.getFrom())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // With "from" absent, getFrom is null and the result is 31·31 = 961 plus the action id.
        return ((getFrom() != null ? getFrom().hashCode() : 0) + 31) * 31 + R.id.action_translated_to_settingsFragment;
    }

    public String toString() {
        return "ActionTranslatedToSettingsFragment(actionId=2131361893){from=" + getFrom() + "}";
    }
}
