/*
 * Groups the feature host's content views: root, floating translate button, container frame and
 * bottom navigation. The caller finds them all and hands them in, so the binding performs no
 * lookup and keeps whatever references it is given, null included.
 */
package com.valretec.translator.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** View binding of the feature host's content (dashboard_content), made by DashboardUIActivity. */
public final class DashboardContentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView floatingTranslateButton;
    public final FrameLayout frame;
    public final BottomNavigationView navView;

    public DashboardContentBinding(ConstraintLayout root, ImageView floatingTranslateButton, FrameLayout frame, BottomNavigationView navView) {
        this.root = root;
        this.floatingTranslateButton = floatingTranslateButton;
        this.frame = frame;
        this.navView = navView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
