/*
 * A settings screen that inflates its layout and checks that every required child view exists. It
 * builds a binding from the six rows and gives each row its own click listener. The binding exists
 * only between onCreateView and onDestroyView, and onViewCreated only logs the screen.
 */
package com.valretec.translator.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.translator.ui.ScreenClickListener;

import app.listeners.ActionClickListener;
import app.listeners.NavigationClickListener;
import app.listeners.IndexedClickListener;
import app.listeners.ClickHandler;
import app.listeners.TargetClickListener;

import app.ads.nativead.AdHostFragment;

import com.valretec.translator.databinding.SettingsFragmentBinding;

public final class SettingsFrag extends AdHostFragment {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Only records the screen name; the row listeners were already attached in onCreateView,
        // which runs before this method.
        AdHostFragment.logScreen(this, "SettingsFrag");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // From here until the next onCreateView the binding is null, so nothing running after onDestroyView
        // may dereference it.
        binding = null;
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    public SettingsFragmentBinding binding;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(com.valretec.translator.R.layout.fragment_settings, container, false);
        // id tracks the view being looked up so a missing one can be reported by name
        int id = com.valretec.translator.R.id.constraintLayout10;
        // The lookups are nested so that the first missing view stops the chain with id still
        // naming it. For example, if constraintLayout7 is absent, id holds R.id.constraintLayout7
        // when the exception is built.
        LinearLayout constraintLayout10 = (LinearLayout) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.constraintLayout10);
        if (constraintLayout10 != null) {
            id = com.valretec.translator.R.id.constraintLayout11;
            LinearLayout constraintLayout11 = (LinearLayout) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.constraintLayout11);
            if (constraintLayout11 != null) {
                id = com.valretec.translator.R.id.constraintLayout6;
                LinearLayout constraintLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.constraintLayout6);
                if (constraintLayout6 != null) {
                    id = com.valretec.translator.R.id.constraintLayout7;
                    LinearLayout constraintLayout7 = (LinearLayout) ViewBindings.findChildViewById(view,
                            com.valretec.translator.R.id.constraintLayout7);
                    if (constraintLayout7 != null) {
                        id = com.valretec.translator.R.id.constraintLayout8;
                        LinearLayout constraintLayout8 = (LinearLayout) ViewBindings.findChildViewById(view,
                                com.valretec.translator.R.id.constraintLayout8);
                        if (constraintLayout8 != null) {
                            id = com.valretec.translator.R.id.constraintLayout9;
                            LinearLayout constraintLayout9 = (LinearLayout) ViewBindings.findChildViewById(view,
                                    com.valretec.translator.R.id.constraintLayout9);
                            if (constraintLayout9 != null) {
                                id = com.valretec.translator.R.id.imageView167;
                                // The image and text views are only checked for presence and are
                                // not passed to the binding.
                                if ((ImageView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.imageView167) != null) {
                                    id = com.valretec.translator.R.id.textView217;
                                    if ((TextView) ViewBindings.findChildViewById(view, com.valretec.translator.R.id.textView217) != null) {
                                        // The cast requires the layout's root to be a ScrollView;
                                        // any other root type throws ClassCastException.
                                        ScrollView root = (ScrollView) view;
                                        binding = new SettingsFragmentBinding(root, constraintLayout10,
                                                constraintLayout11, constraintLayout6, constraintLayout7,
                                                constraintLayout8, constraintLayout9);
                                        // Each row gets a different listener class, built with
                                        // this fragment and a small int, so the pairing sets what
                                        // a click on that row does.
                                        binding.constraintLayout6.setOnClickListener(new ActionClickListener(6, this));
                                        binding.constraintLayout7.setOnClickListener(new TargetClickListener(this, 5));
                                        binding.constraintLayout8.setOnClickListener(new IndexedClickListener(5, this));
                                        binding.constraintLayout10.setOnClickListener(new NavigationClickListener(4, this));
                                        binding.constraintLayout9.setOnClickListener(new ClickHandler(6, this));
                                        binding.constraintLayout11.setOnClickListener(new ScreenClickListener(this, 6));
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // Failing here means the layout and this binding code disagree about which views exist.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
