/*
 * Describes the navigation action from the dashboard to the settings screen, with one optional
 * string argument, "from". The constructor leaves the map empty. getArguments always writes "from"
 * into the Bundle, using "abc" when nothing was stored, while getFrom returns null in that case.
 * equals and hashCode compare the stored value, not the Bundle default.
 */
package app.listeners;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.proto.SystemPropertyHelper;

import com.valretec.translator.R;

import java.util.HashMap;

public final class ActionDashboardToSettings implements NavDirections {
    public final HashMap arguments;

    public ActionDashboardToSettings() {
        this.arguments = new HashMap();
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("from")) {
            String from = (String) arguments.get("from");
            __result.putString("from", from);
        } else {
            __result.putString("from", "abc");
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_navigation_dashboard_to_settingsFragment;
    }

    @Nullable
    public String getFrom() {
        return (String) arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDashboardToSettings that = (ActionDashboardToSettings) object;
        if (arguments.containsKey("from") != that.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() != null ? !getFrom().equals(that.getFrom()) : that.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Passes from's hash (0 when absent or null), 31, 31 and the action id to combineHash.
        return SystemPropertyHelper.combineHash(getFrom() != null ? getFrom().hashCode() : 0, 31, 31,
                R.id.action_navigation_dashboard_to_settingsFragment);
    }

    @Override
    public String toString() {
        return "ActionNavigationDashboardToSettingsFragment(actionId=2131361866){"
                + "from=" + getFrom()
                + "}";
    }
}
