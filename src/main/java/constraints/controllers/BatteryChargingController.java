/*
 * Gates work that needs charging: specs whose constraints require charging are tracked, and the
 * tracker's Boolean reading counts as met only when it is true.
 */
package constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class BatteryChargingController extends ConstraintController<Boolean> {
    public BatteryChargingController(ConstraintTracker<Boolean> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public final boolean isConstrained(Boolean bool) {
        // A false reading blocks the matching work; a null value never gets here because
        // notifyListener checks for null before calling this.
        return !bool.booleanValue();
    }
}
