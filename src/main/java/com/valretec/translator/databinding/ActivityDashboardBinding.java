/*
 * Holds the dashboard activity's root ConstraintLayout and its nested content binding. The caller
 * builds both and passes them in, since nothing here inflates a layout or looks up a view.
 */
package com.valretec.translator.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_dashboard, made by DashboardUIActivity. */
public final class ActivityDashboardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final DashboardContentBinding content;

    public ActivityDashboardBinding(ConstraintLayout root, DashboardContentBinding content) {
        this.root = root;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
