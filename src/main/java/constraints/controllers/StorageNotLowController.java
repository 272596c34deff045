/*
 * Gates work that needs storage not low: matching specs are tracked, and the tracker's Boolean
 * counts as met only when true.
 */
package constraints.controllers;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class StorageNotLowController extends ConstraintController<Boolean> {
    public StorageNotLowController(ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresStorageNotLow();
    }

    @Override
    public final boolean isConstrained(Boolean bool) {
        // False blocks the matching work; null is reported as not met earlier, in notifyListener.
        return !bool.booleanValue();
    }
}
