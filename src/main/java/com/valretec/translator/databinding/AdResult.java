/*
 * Binds the exit sheet. inflate passes parent and attachToParent straight to LayoutInflater, then
 * looks up the ad frame and both buttons under the root.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/** View binding of sheet_exit, the exit sheet: its native ad frame and its two buttons. */
public final class AdResult implements ViewBinding {
    private final LinearLayout rootView;
    public final FrameLayout adContainer;
    public final View btnCancel;
    public final View btnExit;

    private AdResult(LinearLayout rootView) {
        this.rootView = rootView;
        this.adContainer = rootView.findViewById(R.id.adContainer);
        this.btnCancel = rootView.findViewById(R.id.btnCancel);
        this.btnExit = rootView.findViewById(R.id.btnExit);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AdResult inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns the parent instead of the inflated
        // view, so this cast then needs the parent itself to be a LinearLayout.
        return new AdResult((LinearLayout) inflater.inflate(R.layout.sheet_exit, parent, attachToParent));
    }
}
