/*
 * Base for controllers that each watch one constraint for a set of work specs and report to one
 * listener whether that constraint holds. replace picks the specs that need this constraint and
 * subscribes to or unsubscribes from the tracker. onConstraintChanged caches the tracker's latest
 * value. Both end in notifyListener, which uses the subclass's isConstrained to choose met or not
 * met. The listener field is set from outside; while it is null, no callback fires.
 */
package constraints.controllers;


import androidx.work.impl.constraints.trackers.ConstraintTracker;


import java.util.ArrayList;

import androidx.work.impl.model.WorkSpec;

public abstract class ConstraintController<T> implements androidx.work.impl.constraints.ConstraintListener<T> {
    /**
     * Latest value pushed by the tracker. It stays null until the first onConstraintChanged, and
     * notifyListener reports null as not met.
     */
    public T currentValue;
    public ConstraintListener listener;
    public final ConstraintTracker<T> tracker;
    /**
     * Specs that passed hasConstraint in the last replace call; matchingWorkSpecIds holds their
     * ids in the same order.
     */
    public final ArrayList matchingWorkSpecs;
    public final ArrayList matchingWorkSpecIds;

    public interface ConstraintListener {
        void onConstraintsMet(ArrayList arrayList);

        void onConstraintsNotMet(ArrayList arrayList);
    }

    public ConstraintController(ConstraintTracker<T> constraintTracker) {
        this.tracker = constraintTracker;
        this.matchingWorkSpecs = new ArrayList<>();
        this.matchingWorkSpecIds = new ArrayList<>();
    }

    @Override
    public final void onConstraintChanged(T value) {
        this.currentValue = value;
        notifyListener(this.listener, value);
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    public abstract boolean isConstrained(T t);

    public final void replace(Iterable<WorkSpec> iterable) {
        // Both lists are cleared first, so specs left out of the new iterable stop being tracked;
        // an empty iterable leaves both lists empty.
        this.matchingWorkSpecs.clear();
        this.matchingWorkSpecIds.clear();
        ArrayList arrayList = this.matchingWorkSpecs;
        for (WorkSpec workSpec : iterable) {
            if (hasConstraint(workSpec)) {
                arrayList.add(workSpec);
            }
        }
        ArrayList arrayList2 = this.matchingWorkSpecs;
        ArrayList arrayList3 = this.matchingWorkSpecIds;
        for (WorkSpec workSpec : (ArrayList<WorkSpec>) arrayList2) {
            arrayList3.add(workSpec.id);
        }
        // With nothing to watch, the controller detaches so the tracker no longer calls back into
        // it.
        if (this.matchingWorkSpecs.isEmpty()) {
            this.tracker.removeListener(this);
        } else {
            // Registers this controller with the tracker, which starts tracking on its first listener
            // and hands its current state to each listener it adds.
            this.tracker.addListener(this);
        }
        // Reports the cached value even though it has not changed, so the listener learns about
        // the new set of specs; an empty set reports nothing.
        notifyListener(this.listener, this.currentValue);
    }

    public final void notifyListener(ConstraintListener constraintListener, T t) {
        ArrayList arrayList = this.matchingWorkSpecs;
        if (!arrayList.isEmpty() && constraintListener != null) {
            // Example: a charging controller holding false gets isConstrained(false) == true, so
            // the whole list goes to onConstraintsNotMet.
            if (t == null || isConstrained(t)) {
                constraintListener.onConstraintsNotMet(arrayList);
            } else {
                constraintListener.onConstraintsMet(arrayList);
            }
        }
    }
}
