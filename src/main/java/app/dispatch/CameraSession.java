package app.dispatch;

import futures.FutureBridge;

/** A capture session's release state: at most one release may be pending, under the lock. */
public final class CameraSession {
    public final Object lock = new Object();
    public FutureBridge.Completion releaseCompleter;
}
