package app.dispatch;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A capture session's release state: at most one release may be pending, under the lock. */
public final class CameraSession {
    public final Object lock = new Object();
    public CallbackToFutureAdapter.Completer<Void> releaseCompleter;
}
