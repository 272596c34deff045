/*
 * Ties one still capture to its future through the capture callbacks: completion sets the future,
 * failure fails it with the failure's reason, and cancellation cancels it.
 */
package app.dispatch;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureFailure;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Completes a still capture's future: done when the capture completes, failed or cancelled with it.
 */
public final class CompleterCallback extends CameraCaptureCallback {
    private final CallbackToFutureAdapter.Completer<Void> completer;

    public CompleterCallback(CallbackToFutureAdapter.Completer<Void> completer) {
        this.completer = completer;
    }

    @Override
    public void onCaptureCompleted(int captureConfigId, CameraCaptureResult result) {
        // Success carries no value, so null is set. The completer keeps only the first outcome it
        // is given.
        completer.set(null);
    }

    @Override
    public void onCaptureFailed(int captureConfigId, CameraCaptureFailure failure) {
        // The failure's reason goes into the message of the IllegalStateException that the future
        // fails with.
        completer.setException(new IllegalStateException("Capture failed: " + failure.getReason()));
    }

    @Override
    public void onCaptureCancelled(int captureConfigId) {
        // Cancelling the capture cancels the future instead of failing it.
        completer.setCancelled();
    }
}
