package constraints.controllers;

import androidx.work.Logger;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkNotRoamingController extends ConstraintController<NetworkState> {
    static {
        // Builds the log tag; the result is not used
        Logger.tagWithPrefix("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker<NetworkState> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Only specs that need a network that is not roaming are tracked here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public final boolean isConstrained(NetworkState constraintsState) {
        // Connected and not roaming must both hold. Either one being false holds the matching work back.
        return !constraintsState.isConnected() || !constraintsState.isNotRoaming();
    }
}
