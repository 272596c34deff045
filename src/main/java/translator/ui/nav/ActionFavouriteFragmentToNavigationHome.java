/*
 * Navigation directions from the favourite screen to home, carrying an optional string argument
 * "from" stored in a map. getArguments turns the map into a Bundle. equals, hashCode and toString
 * read the same entry, so two instances with the same action and "from" value compare equal.
 */
package translator.ui.nav;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import app.proto.SystemPropertyHelper;

public final class ActionFavouriteFragmentToNavigationHome implements NavDirections {
    /**
     * Holds the "from" argument under that key; nothing in this class writes to it, so a new
     * instance has no entry.
     */
    public final HashMap values = new HashMap<>();

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.values.containsKey("from")) {
            bundle.putString("from", (String) this.values.get("from"));
        } else {
            // When "from" was never set, the bundle gets the default "abc" while getFrom still
            // returns null.
            bundle.putString("from", "abc");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_favouriteFragment_to_navigation_home;
    }

    public final String getFrom() {
        return (String) this.values.get("from");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionFavouriteFragmentToNavigationHome actionFavouriteFragmentToNavigationHome = (ActionFavouriteFragmentToNavigationHome) obj;
        // A key stored with null and a missing key count as different here, even though getFrom
        // returns null for both.
        if (this.values.containsKey("from") != actionFavouriteFragmentToNavigationHome.values.containsKey("from")) {
            return false;
        }
        if (getFrom() != null) {
            if (!getFrom().equals(actionFavouriteFragmentToNavigationHome.getFrom())) {
                return false;
            }
        } else if (actionFavouriteFragmentToNavigationHome.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the hash of from (0 when null) with the action id through combineHash, so equal
        // instances get the same hash.
        return SystemPropertyHelper.combineHash(getFrom() != null ? getFrom().hashCode() : 0, 31, 31, R.id.action_favouriteFragment_to_navigation_home);
    }

    @Override
    public final String toString() {
        return "ActionFavouriteFragmentToNavigationHome(actionId=" + R.id.action_favouriteFragment_to_navigation_home + "){from=" + getFrom() + "}";
    }
}
