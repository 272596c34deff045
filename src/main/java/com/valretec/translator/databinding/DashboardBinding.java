package com.valretec.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valretec.translator.R;

/**
 * View binding of fragment_dashboard, the voice screen. The two microphones are also named
 * primaryButton (source side) and secondaryButton (target side).
 */
public final class DashboardBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final View historyHeader;
    public final View placeholderView;
    public final RecyclerView recyclerView;
    public final FrameLayout adContainer;
    public final TextView fromLanguageText;
    public final TextView toLanguageText;
    public final Button fromMicButton;
    public final Button toMicButton;
    public final Button primaryButton;
    public final Button secondaryButton;
    public final Button clearButton;

    private DashboardBinding(LinearLayout root) {
        this.rootLayout = root;
        this.historyHeader = root.findViewById(R.id.historyHeader);
        this.placeholderView = root.findViewById(R.id.placeholderView);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.fromLanguageText = root.findViewById(R.id.fromLanguageText);
        this.toLanguageText = root.findViewById(R.id.toLanguageText);
        this.fromMicButton = root.findViewById(R.id.fromMicButton);
        this.toMicButton = root.findViewById(R.id.toMicButton);
        this.clearButton = root.findViewById(R.id.clearButton);
        // The primary microphone is the target side's (its speech is translated into the source
        // language), the secondary one the source side's (TranslateCoroutine's two orders).
        this.primaryButton = toMicButton;
        this.secondaryButton = fromMicButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static DashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DashboardBinding((LinearLayout) inflater.inflate(R.layout.fragment_dashboard, parent, attachToParent));
    }
}
