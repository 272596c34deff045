/*
 * Describes one navigation action from the dashboard to the full-screen screen, carrying three
 * required strings. The constructor checks each string and stores it in the arguments map under
 * "text", "text2" and "text3". getArguments copies those entries into a Bundle for the navigation
 * component, and the getters read them back. equals, hashCode and toString all work off the same
 * map, and getActionId names the action to take.
 */
package app.listeners;

import androidx.navigation.NavDirections;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.proto.SystemPropertyHelper;

import com.valretec.translator.R;

import java.util.HashMap;

public final class ActionDashboardToFullscreen implements NavDirections {
    /**
     * Raw key-to-value map that every method here reads; values are stored and read back as
     * String.
     */
    public final HashMap arguments;

    @SuppressWarnings("unchecked")
    public ActionDashboardToFullscreen(@NonNull String text, @NonNull String text2, @NonNull String text3) {
        // The map is created before the checks, so a null argument throws IllegalArgumentException
        // after earlier keys were stored, but the half-built object is never returned.
        this.arguments = new HashMap();
        if (text == null) {
            throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("text", text);
        if (text2 == null) {
            throw new IllegalArgumentException("Argument \"text2\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("text2", text2);
        if (text3 == null) {
            throw new IllegalArgumentException("Argument \"text3\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("text3", text3);
    }

    /**
     * Copies each present key into a fresh Bundle under the same name; the constructor stores all
     * three keys, so a freshly built action yields a Bundle with all three strings.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("text")) {
            String text = (String) arguments.get("text");
            __result.putString("text", text);
        }
        if (arguments.containsKey("text2")) {
            String text2 = (String) arguments.get("text2");
            __result.putString("text2", text2);
        }
        if (arguments.containsKey("text3")) {
            String text3 = (String) arguments.get("text3");
            __result.putString("text3", text3);
        }
        return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
        return R.id.action_navigation_dashboard_to_fullscreenFragment;
    }

    @NonNull
    public String getText() {
        return (String) arguments.get("text");
    }

    @NonNull
    public String getText2() {
        return (String) arguments.get("text2");
    }

    @NonNull
    public String getText3() {
        return (String) arguments.get("text3");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionDashboardToFullscreen that = (ActionDashboardToFullscreen) object;
        // Two actions are equal when each key is present in both or in neither and the values
        // match, with null equal only to null.
        if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
            return false;
        }
        if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
            return false;
        }
        if (arguments.containsKey("text2") != that.arguments.containsKey("text2")) {
            return false;
        }
        if (getText2() != null ? !getText2().equals(that.getText2()) : that.getText2() != null) {
            return false;
        }
        if (arguments.containsKey("text3") != that.arguments.containsKey("text3")) {
            return false;
        }
        if (getText3() != null ? !getText3().equals(that.getText3()) : that.getText3() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // text and text2 are folded with the usual 31 multiplier: result starts at 1, becomes 31 +
        // hash(text), then 31 * that + hash(text2). That value times 31, text3's hash, 31 and the
        // action id then go to combineHash.
        int result = 1;
        result = 31 * result + (getText() != null ? getText().hashCode() : 0);
        result = 31 * result + (getText2() != null ? getText2().hashCode() : 0);
        return SystemPropertyHelper.combineHash(31 * result, getText3() != null ? getText3().hashCode() : 0, 31,
                R.id.action_navigation_dashboard_to_fullscreenFragment);
    }

    @Override
    public String toString() {
        return "ActionNavigationDashboardToFullscreenFragment(actionId=2131361864){"
                + "text=" + getText()
                + ", text2=" + getText2()
                + ", text3=" + getText3()
                + "}";
    }
}
