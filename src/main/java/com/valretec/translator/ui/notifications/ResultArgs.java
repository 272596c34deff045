package com.valretec.translator.ui.notifications;

import android.os.Bundle;

import com.valretec.translator.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

/** From the image screen to the translated screen with the recognised text; "from" tells where it came from. */
public final class ResultArgs implements NavDirections {
    public final HashMap arguments = new HashMap();

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("from", this.arguments.containsKey("from") ? (String) this.arguments.get("from") : "abc");
        bundle.putString("mode", "translate");
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.translatedFragment;
    }
}
