/*
 * Holds the views of the image-recognition screen, passed in already found: the close, crop, home,
 * settings and swap buttons, the recognise button, the progress overlay, two language labels, four
 * plain views and the image view. The constructor only stores them. It also gives the recognise
 * button and the overlay a second field each, so both names refer to the same objects, and a
 * change made through either shows on the same view.
 */
package com.valretec.translator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/** View binding of fragment_image, made by ImageFrag from the views it looked up. */
public final class ImageFragBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView btnClose;
    public final ImageView btnCrop;
    public final ImageView btnHome;
    public final ImageView btnSettings;
    public final ImageView btnSwap;
    public final MaterialButton cameraCaptureButton;
    /** The recognise button under the name the failure path uses. */
    public final MaterialButton actionButton;
    public final ConstraintLayout interProg9;
    /** The progress overlay under the name the close action uses. */
    public final ConstraintLayout loadingView;
    public final TextView languageOneDropDown;
    public final TextView languageTwoDropDown;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view9;
    /**
     * Typed ImageView, unlike the PreviewView of the same name on the camera screen's binding.
     */
    public final ImageView viewFinder;

    /**
     * Nothing is checked; a null argument is stored as null, and for the recognise button and the
     * overlay its alias is null with it.
     */
    public ImageFragBinding(ConstraintLayout root, ImageView btnClose, ImageView btnCrop, ImageView btnHome, ImageView btnSettings, ImageView btnSwap, MaterialButton cameraCaptureButton, ConstraintLayout interProg9, TextView languageOneDropDown, TextView languageTwoDropDown, View view2, View view3, View view4, View view9, ImageView viewFinder) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnCrop = btnCrop;
        this.btnHome = btnHome;
        this.btnSettings = btnSettings;
        this.btnSwap = btnSwap;
        this.cameraCaptureButton = cameraCaptureButton;
        this.actionButton = cameraCaptureButton;
        this.interProg9 = interProg9;
        this.loadingView = interProg9;
        this.languageOneDropDown = languageOneDropDown;
        this.languageTwoDropDown = languageTwoDropDown;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view9 = view9;
        this.viewFinder = viewFinder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
