/*
 * Callbacks through which the message list, its row buttons and its swipe handler report user
 * actions to the screen hosting them.
 */
package app.listeners;

import android.widget.FrameLayout;

import app.db.entities.TransVEntity;

public interface TranslationListener {
    void onSpeak(String text, String language, TransVEntity model);

    void onDelete(TransVEntity model);

    void onSwipeLeft(TransVEntity model);

    void onSwipeRight(TransVEntity model);

    void onShare(TransVEntity model);

    /**
     * Receives the ad frame of row 0 when the list holds more than one item.
     */
    void showNativeAd(FrameLayout frameLayout);

    /** Copies an item's translation. */
    void onItemClicked(TransVEntity model);

    /** Shows an item full screen. */
    void onItemActionClicked(TransVEntity model);
}
