/*
 * Stand-in for the Google Mobile Ads SDK (not served, and an ad service is not rebuilt here).
 * This helper makes the plain placeholder ad every stand-in load hands out, and answers loads on
 * the main looper: a non-empty ad unit id loads, an empty one fails with no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandIn {
    static final int NO_FILL = 3;

    private StandIn() {
    }

    /** A solid box with the word "Ad". */
    public static TextView placeholder(Context context) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
        view.setMinHeight(120);
        return view;
    }

    public static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /** A full-screen ad shows at once and is dismissed on the main looper's next turn. */
    public static void show(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }

    /** Runs the outcome of a load on the main looper: loaded when the id is non-empty, else failed. */
    public static void answer(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        boolean fills = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(fills ? loaded : () -> failed.accept(noFill()));
    }
}
