/*
 * Reads the favourite screen's navigation arguments from a Bundle into a map with the single key
 * "from", which defaults to "abc" when the bundle lacks it. getFrom, equals, hashCode and toString
 * all read that entry.
 */
package translator.ui.nav;

import android.os.Bundle;

import java.util.HashMap;

public final class FavouriteFragArgs implements androidx.navigation.NavArgs {
    public final HashMap values = new HashMap<>();

    public static FavouriteFragArgs fromBundle(Bundle bundle) {
        FavouriteFragArgs favouriteFragArgs = new FavouriteFragArgs();
        // The class loader is set before any read, so parceled values in the bundle can be rebuilt
        // with this app's classes.
        bundle.setClassLoader(FavouriteFragArgs.class.getClassLoader());
        if (bundle.containsKey("from")) {
            // A present key whose value is null or not a String stores null rather than the
            // default, so getFrom can still return null.
            favouriteFragArgs.values.put("from", bundle.getString("from"));
        } else {
            favouriteFragArgs.values.put("from", "abc");
        }
        return favouriteFragArgs;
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
        FavouriteFragArgs favouriteFragArgs = (FavouriteFragArgs) obj;
        if (this.values.containsKey("from") != favouriteFragArgs.values.containsKey("from")) {
            return false;
        }
        if (getFrom() != null) {
            if (!getFrom().equals(favouriteFragArgs.getFrom())) {
                return false;
            }
        } else if (favouriteFragArgs.getFrom() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: from null gives 31; from "abc" gives 31 + 96354 = 96385.
        return 31 + (getFrom() != null ? getFrom().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "FavouriteFragArgs{from=" + getFrom() + "}";
    }
}
