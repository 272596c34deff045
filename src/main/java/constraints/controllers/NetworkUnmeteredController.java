package constraints.controllers;

import b3.j_2;

import g3.b_2;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController<b_2> {
    static {
        // Builds the log tag; the result is not used
        j_2.f("NetworkMeteredCtrlr");
    }

    public NetworkUnmeteredController(ConstraintTracker<b_2> constraintTracker) {
        super(constraintTracker);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs whose j.a is exactly 5 are tracked. Other network values belong to the
        // sibling controllers.
        return workSpec.j.a == 5;
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstrained(b_2 constraintsState) {
        // Flags a and c must both be true. NetworkMeteredController reads the same c flag
        // inverted.
        return !constraintsState.a || !constraintsState.c;
    }
}
