package app.settings;

import android.os.Bundle;

import com.valretec.translator.R;

import i2.b0_2;

/** Navigation from the settings screen back to the text screen. */
public final class SettingsDirections implements b0_2 {
    @Override
    public Bundle a() {
        return new Bundle();
    }

    @Override
    public int b() {
        return R.id.navigation_home;
    }
}
