package app.settings;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

/** Navigation from the settings screen back to the text screen. */
public final class SettingsDirections implements NavDirections {
    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public int getActionId() {
        return R.id.navigation_home;
    }
}
