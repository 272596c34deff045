/*
 * Reads the home screen's "from" argument out of a navigation Bundle into a map and exposes it
 * through getFrom. Equality, hashing and toString all use that single value.
 */
package app.home.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class HomeFragArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static HomeFragArgs fromBundle(Bundle bundle) {
        HomeFragArgs homeFragArgs = new HomeFragArgs();
        // Sets the Bundle's class loader before any value is read from it.
        bundle.setClassLoader(HomeFragArgs.class.getClassLoader());
        // A missing key falls back to "abc", and a key present with a null value is stored as
        // null, so fromBundle always leaves "from" in the map. A null bundle throws a
        // NullPointerException on the line above.
        homeFragArgs.arguments.put("from", bundle.containsKey("from") ? bundle.getString("from") : "abc");
        return homeFragArgs;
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
        HomeFragArgs homeFragArgs = (HomeFragArgs) obj;
        if (this.arguments.containsKey("from") != homeFragArgs.arguments.containsKey("from")) {
            return false;
        }
        if (getFrom() == null ? homeFragArgs.getFrom() == null : getFrom().equals(homeFragArgs.getFrom())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // A null "from" gives 31; otherwise the result is 31 plus the string's hash.
        return 31 + (getFrom() != null ? getFrom().hashCode() : 0);
    }

    public String toString() {
        return "HomeFragArgs{from=" + getFrom() + "}";
    }
}
