/*
 * One click handler class serving two unrelated uses, chosen by the action code. With 0 it treats
 * the owner as a MessageAdapter and passes the payload item to onItemClicked. With any other value
 * it treats the owner as a shared Ref.BooleanRef holding the torch state, and the payload as a
 * NotificationsFrag whose camera torch it toggles. The constructor's argument types must match the
 * action, or the casts in onClick throw ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.valretec.translator.ui.notifications.NotificationsFrag;

import app.db.entities.TransVEntity;

import kotlin.jvm.internal.Ref;

public final class MultiClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public MultiClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int capturedAction = this.action;
        Object capturedOwner = this.owner;
        Object capturedPayload = this.payload;

        switch (capturedAction) {
            case 0: {

                MessageAdapter adpt = (MessageAdapter) capturedOwner;
                TransVEntity model = (TransVEntity) capturedPayload;

                adpt.listener.onItemClicked(model);
                return;
            }

            // The BooleanRef is the only record of torch state. It is flipped even when the
            // fragment has no camera or control yet, so the next click asks for the opposite
            // state.
            default: {

                Ref.BooleanRef flashOn = (Ref.BooleanRef) capturedOwner;
                NotificationsFrag frag = (NotificationsFrag) capturedPayload;

                String[] permissions = NotificationsFrag.REQUIRED_PERMISSIONS;

                boolean flash = flashOn.element;


                androidx.camera.core.Camera cameraProvider = frag.camera;

                // Toggle the torch to the opposite of its current state
                if (!flash) {
                    if (cameraProvider != null) {
                        androidx.camera.core.CameraControl camera = cameraProvider.getCameraControl();

                        if (camera != null) {
                            camera.enableTorch(true);
                        }
                    }


                    flashOn.element = true;
                    return;
                } else {

                    if (cameraProvider != null) {

                        androidx.camera.core.CameraControl camera2 = cameraProvider.getCameraControl();

                        if (camera2 != null) {
                            camera2.enableTorch(false);
                        }
                    }


                    flashOn.element = false;
                    return;
                }
            }
        }
    }
}
