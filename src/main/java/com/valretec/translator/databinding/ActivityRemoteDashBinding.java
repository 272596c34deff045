/*
 * Binds the hub screen. inflate creates activity_remote_dash without a parent, and the constructor
 * resolves the menu icon, the six feature buttons and the native ad frame, once each. The buttons
 * are typed as plain View, so callers can attach click handlers whatever view class the layout
 * uses, but they need a cast for any subclass method.
 */
package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/** View binding of activity_remote_dash, the hub. */
public final class ActivityRemoteDashBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View imMenu;
    public final View btnTranslate;
    public final View btnVoice;
    public final View btnPhoto;
    public final View btnPdf;
    public final View btnQuotes;
    public final View btnDictionary;
    public final FrameLayout frameNativeAd;

    private ActivityRemoteDashBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imMenu = rootView.findViewById(R.id.imMenu);
        this.btnTranslate = rootView.findViewById(R.id.btnTranslate);
        this.btnVoice = rootView.findViewById(R.id.btnVoice);
        this.btnPhoto = rootView.findViewById(R.id.btnPhoto);
        this.btnPdf = rootView.findViewById(R.id.btnPdf);
        this.btnQuotes = rootView.findViewById(R.id.btnQuotes);
        this.btnDictionary = rootView.findViewById(R.id.btnDictionary);
        this.frameNativeAd = rootView.findViewById(R.id.frameNativeAd);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityRemoteDashBinding inflate(LayoutInflater inflater) {
        // The cast requires the layout's root element to be a LinearLayout; any other root throws
        // ClassCastException here.
        return new ActivityRemoteDashBinding((LinearLayout) inflater.inflate(R.layout.activity_remote_dash, null, false));
    }
}
