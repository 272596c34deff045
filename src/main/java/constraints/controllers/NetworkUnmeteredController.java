package constraints.controllers;

import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.model.WorkSpec;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(ConstraintTracker<NetworkState> constraintTracker) {
        super(constraintTracker);
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        NetworkType type = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED matches only on SDK 30 and later. On older releases, only
        // UNMETERED matches.
        return type == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public final boolean isConstrained(NetworkState constraintsState) {
        // Met only on a connected network that is not metered, the inverse of the metered check.
        return !constraintsState.isConnected() || constraintsState.isMetered();
    }
}
