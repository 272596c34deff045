package constraints.controllers;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkMeteredController extends ConstraintController<NetworkState> {
    static {
        // Builds the log tag; the result is not used
        Logger.tagWithPrefix("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker<NetworkState> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs that need a metered network are tracked. Other network values belong to the
        // sibling controllers.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public final boolean isConstrained(NetworkState constraintsState) {
        // Met only on a connected, metered network. NetworkUnmeteredController reads the same
        // flag inverted.
        return !constraintsState.isConnected() || !constraintsState.isMetered();
    }
}
