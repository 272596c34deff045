/*
 * Forwards start, stop and destroy events to every tracked Glide target. Each event iterates a
 * snapshot list of the weakly held set, so targets added, removed or collected during a callback
 * do not disturb the loop.
 */
package app.connectivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

public final class ListenerSet
    implements Lifecycle
{
    // Weakly held, so tracked targets can still be collected.
    public final Set<Target<?>> targets = Collections.newSetFromMap(new WeakHashMap<>());

    public ListenerSet()
    {
    }

    @Override
    public final void onStart()
    {
        // Targets are called in the snapshot's iteration order, which a weak hash set does not
        // fix.
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(targets))
        {
            target.onStart();
        }
    }

    @Override
    public final void onStop()
    {
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(targets))
        {
            target.onStop();
        }
    }

    @Override
    public final void onDestroy()
    {
        for (Target<?> target : (ArrayList<Target<?>>) Util.getSnapshot(targets))
        {
            target.onDestroy();
        }
    }
}
