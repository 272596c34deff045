/*
 * Gates work that needs a working network: only specs whose required network type is exactly
 * CONNECTED are tracked, and the NetworkState reading decides whether they may run.
 */
package constraints.controllers;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import androidx.work.impl.model.WorkSpec;

public final class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(ConstraintTracker<NetworkState> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // Other network types, such as METERED or UNMETERED, do not match here even though they
        // also need a connection.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public final boolean isConstrained(NetworkState constraintsState) {
        // Work is blocked unless the network is both connected and validated.
        return !constraintsState.isConnected() || !constraintsState.isValidated();
    }
}
