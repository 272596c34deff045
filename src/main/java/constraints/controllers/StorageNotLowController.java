package constraints.controllers;

import i3.c_2;

import androidx.work.impl.model.WorkSpec;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(c_2 tracker) {
        super(tracker);
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.j.d;
    }

    @Override // constraints.controllers.ConstraintController
    public final boolean isConstrained(Boolean bool) {
        // Work is constrained whenever the tracked flag is false. A null value is screened out by
        // notifyListener before this call.
        return !bool.booleanValue();
    }
}
