/*
 * Gates work that needs the battery not low: specs requiring that are tracked, and the tracker's
 * Boolean reading counts as met only when it is true.
 */
package constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(ConstraintTracker<Boolean> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public final boolean isConstrained(Boolean bool) {
        // False blocks the matching work; null is handled earlier in notifyListener as not met.
        return !bool.booleanValue();
    }
}
