package constraints.controllers;

import android.os.Build;

import g3.b_2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController<b_2> {
    public NetworkMeteredController(ConstraintTracker<b_2> constraintTracker) {
        super(constraintTracker);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        int i = workSpec.j.a;
        // Value 6 matches only on SDK 30 and later. On older releases, only 3 matches.
        return i == 3 || (Build.VERSION.SDK_INT >= 30 && i == 6);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstrained(b_2 constraintsState) {
        // Met only when a is true and c is false, the inverse of the unmetered check on c.
        return !constraintsState.a || constraintsState.c;
    }
}
