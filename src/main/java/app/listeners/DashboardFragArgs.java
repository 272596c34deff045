/*
 * Holds the arguments received by the dashboard screen: a single optional string "from".
 * fromBundle builds an instance from the incoming Bundle, filling in "abc" when the key is absent,
 * and getFrom, equals, hashCode and toString all read the map it fills.
 */
package app.listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public final class DashboardFragArgs implements androidx.navigation.NavArgs {
    public final HashMap arguments;

    public DashboardFragArgs() {
        this.arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    public static DashboardFragArgs fromBundle(@NonNull Bundle bundle) {
        DashboardFragArgs dashboardFragArgs = new DashboardFragArgs();
        // The class loader is set before reading so any parcelled values in the Bundle are
        // resolved with this class's loader.
        bundle.setClassLoader(DashboardFragArgs.class.getClassLoader());
        if (bundle.containsKey("from")) {
            // A present key is copied as is, so getFrom can still return null if the stored value
            // is null or not a String.
            dashboardFragArgs.arguments.put("from", bundle.getString("from"));
        } else {
            dashboardFragArgs.arguments.put("from", "abc");
        }
        return dashboardFragArgs;
    }

    @Nullable
    public String getFrom() {
        return (String) this.arguments.get("from");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        DashboardFragArgs that = (DashboardFragArgs) object;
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
        // Example: a null from gives 31; from "abc" gives 31 + "abc".hashCode().
        int result = 1;
        result = 31 * result + (getFrom() != null ? getFrom().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardFragArgs{"
                + "from=" + getFrom()
                + "}";
    }
}
