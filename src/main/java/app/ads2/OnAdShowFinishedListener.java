package app.ads2;

/**
 * Told when an app-open ad is over: closed, failed to show, or not there to show.
 */
public interface OnAdShowFinishedListener {
    void onAdShowFinished();
}
