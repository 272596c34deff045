package constraints.controllers;

import g3.b_2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController<b_2> {
    public NetworkConnectedController(ConstraintTracker<b_2> constraintTracker) {
        super(constraintTracker);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.a == 2;
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstrained(b_2 constraintsState) {
        // Work is blocked unless flags a and b are both true.
        return !constraintsState.a || !constraintsState.b;
    }
}
