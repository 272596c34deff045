/*
 * Describes one navigation action from the translated screen to the fullscreen screen, carrying
 * three string arguments. The constructor fills the arguments map, and getArguments copies
 * whichever keys are present into a Bundle for the navigation library. getActionId names the
 * action resource. equals, hashCode and toString read the same map through the three getters, so
 * two instances are equal when they hold the same keys and values.
 */
package app.home.callbacks;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionTranslatedToFullscreenFragment implements NavDirections {
    /**
     * Keyed by "text", "text2" and "text3", with String values that the getters and getArguments
     * read back through casts. The field is public and mutable, so entries can change after
     * construction.
     */
    public final HashMap arguments = new HashMap();

    /**
     * text and text3 must be non-null, or an IllegalArgumentException is thrown. text2 is stored
     * as given, so a null text2 still creates the key with a null value.
     */
    public ActionTranslatedToFullscreenFragment(String text, String text2, String text3) {
        if (text != null) {
            this.arguments.put("text", text);
            this.arguments.put("text2", text2);
            if (text3 != null) {
                this.arguments.put("text3", text3);
                return;
            }
            throw new IllegalArgumentException("Argument \"text3\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
    }

    @Override
    public Bundle getArguments() {
        // Only keys present in the map are copied. After a successful constructor call all three
        // are present, so the Bundle carries all three, with text2 possibly null.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("text")) {
            bundle.putString("text", (String) this.arguments.get("text"));
        }
        if (this.arguments.containsKey("text2")) {
            bundle.putString("text2", (String) this.arguments.get("text2"));
        }
        if (this.arguments.containsKey("text3")) {
            bundle.putString("text3", (String) this.arguments.get("text3"));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_translated_to_fullscreenFragment;
    }

    public String getText() {
        return (String) this.arguments.get("text");
    }

    public String getText2() {
        return (String) this.arguments.get("text2");
    }

    public String getText3() {
        return (String) this.arguments.get("text3");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionTranslatedToFullscreenFragment actionTranslatedToFullscreenFragment = (ActionTranslatedToFullscreenFragment) obj;
        // Each key's presence is compared before its value, so a missing key and a key holding
        // null are told apart even though the getter returns null for both.
        if (this.arguments.containsKey("text") != actionTranslatedToFullscreenFragment.arguments.containsKey("text")) {
            return false;
        }
        if (getText() == null ? actionTranslatedToFullscreenFragment.getText() != null : !getText().equals(actionTranslatedToFullscreenFragment.getText())) {
            return false;
        }
        if (this.arguments.containsKey("text2") != actionTranslatedToFullscreenFragment.arguments.containsKey("text2")) {
            return false;
        }
        if (getText2() == null ? actionTranslatedToFullscreenFragment.getText2() != null : !getText2().equals(actionTranslatedToFullscreenFragment.getText2())) {
            return false;
        }
        if (this.arguments.containsKey("text3") != actionTranslatedToFullscreenFragment.arguments.containsKey("text3")) {
            return false;
        }
        if (getText3() == null ? actionTranslatedToFullscreenFragment.getText3() == null : getText3().equals(actionTranslatedToFullscreenFragment.getText3())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the three values with multiplier 31 and adds the action id. With all three values
        // null, the sum before the id is ((31·31)·31)·31 = 923521.
        return (((((((getText() != null ? getText().hashCode() : 0) + 31) * 31) + (getText2() != null ? getText2().hashCode() : 0)) * 31) + (getText3() != null ? getText3().hashCode() : 0)) * 31) + R.id.action_translated_to_fullscreenFragment;
    }

    public String toString() {
        return "ActionTranslatedToFullscreenFragment(actionId=2131361890){text=" + getText() + ", text2=" + getText2() + ", text3=" + getText3() + "}";
    }
}
