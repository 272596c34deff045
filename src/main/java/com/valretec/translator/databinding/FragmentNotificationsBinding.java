/*
 * Wraps the camera screen's inflated layout and finds its back, settings, gallery, flash and swap
 * buttons, capture button, two language labels and preview surface by id in one pass. inflate
 * hands the new view to bind, which casts it to ConstraintLayout and passes it to the private
 * constructor; after that the fields never change.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.valretec.translator.R;

/** View binding of fragment_notifications. */
public final class FragmentNotificationsBinding implements ViewBinding {
    private final ConstraintLayout root;
    public final ImageView btnBack;
    public final ImageView btnSettings;
    public final ImageView btnGallery;
    public final ImageView btnFlash;
    public final ImageView btnSwap;
    public final MaterialButton cameraCaptureButton;
    /** The capture button under the name the capture action uses. */
    public final MaterialButton captureButton;
    public final TextView languageOneDropDown;
    public final TextView languageTwoDropDown;
    public final PreviewView viewFinder;

    private FragmentNotificationsBinding(ConstraintLayout root) {
        this.root = root;
        this.btnBack = root.findViewById(R.id.btnBack);
        this.btnSettings = root.findViewById(R.id.btnSettings);
        this.btnGallery = root.findViewById(R.id.btnGallery);
        this.btnFlash = root.findViewById(R.id.btnFlash);
        this.btnSwap = root.findViewById(R.id.btnSwap);
        // The capture button is found by the id camera_capture_button, unlike the other ids, which
        // match their field names.
        this.cameraCaptureButton = root.findViewById(R.id.camera_capture_button);
        // Copying the field instead of calling findViewById again keeps both names on the same
        // view object.
        this.captureButton = cameraCaptureButton;
        this.languageOneDropDown = root.findViewById(R.id.languageOneDropDown);
        this.languageTwoDropDown = root.findViewById(R.id.languageTwoDropDown);
        this.viewFinder = root.findViewById(R.id.viewFinder);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Throws ClassCastException if the given view is not a ConstraintLayout.
     */
    public static FragmentNotificationsBinding bind(View view) {
        return new FragmentNotificationsBinding((ConstraintLayout) view);
    }

    public static FragmentNotificationsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_notifications, parent, attachToParent));
    }
}
