package constraints.controllers;

import b3.j_2;

import g3.b_2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController<b_2> {
    static {
        // Builds the log tag; the result is not used
        j_2.f("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker<b_2> constraintTracker) {
        super(constraintTracker);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose j.a is exactly 4 are tracked here.
        return workSpec.j.a == 4;
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstrained(b_2 constraintsState) {
        // Flags a and d must both be true. Either one being false holds the matching work back.
        return !constraintsState.a || !constraintsState.d;
    }
}
