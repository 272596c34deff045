/*
 * Resolves a CallbackToFutureAdapter future by wrapping its completer in a CompleterCallback and
 * adding that callback to the capture configuration builder.
 */
package app.dispatch;

import androidx.camera.core.impl.CaptureConfig;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureSubmitter implements CallbackToFutureAdapter.Resolver<Void> {
    public final CaptureProcessor.Pipeline pipeline;
    public final CaptureConfig.Builder builder;

    public CaptureSubmitter(CaptureProcessor.Pipeline pipeline, CaptureConfig.Builder builder) {
        this.pipeline = pipeline;
        this.builder = builder;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer<Void> completer) {
        CompleterCallback callback = new CompleterCallback(completer);
        this.builder.addCameraCaptureCallback(callback);
        // CallbackToFutureAdapter uses this returned string only as a debug label in the future's
        // toString.
        return "submitStillCapture";
    }
}
