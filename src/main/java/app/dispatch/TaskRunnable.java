/*
 * Runs one of four actions, chosen by kind, on a target whose type must match that kind. The
 * actions are: reapply a camera controller's configured state, mark a deferred view pending and
 * refresh it, start WorkManager work, or scroll a dashboard list to its end.
 */
package app.dispatch;


import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import com.valretec.translator.ui.dashboard.DashboardFrag;
import com.valretec.translator.databinding.DashboardBinding;
import widget.DeferredView;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CameraController) this.target).applyState(((CameraController) this.target).config.state);
                return;
            case 1:
                DeferredView deferredView = (DeferredView) this.target;
                // The flag is set before refresh() is called, so the refresh runs with it already
                // set.
                deferredView.pending = true;
                deferredView.refresh();
                return;
            case 2:
                DelayMetCommandHandler commandHandler = (DelayMetCommandHandler) this.target;
                // Its constraints are met: WorkManager's own (private) startWork runs the work once.
                try {
                    // startWork is private, so it is found and made accessible through reflection.
                    // A lookup failure or an exception thrown inside startWork is rethrown as
                    // IllegalStateException.
                    java.lang.reflect.Method startWork = DelayMetCommandHandler.class.getDeclaredMethod("startWork");
                    startWork.setAccessible(true);
                    startWork.invoke(commandHandler);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            default:
                DashboardFrag dashboardFrag = (DashboardFrag) this.target;
                DashboardBinding binding = dashboardFrag.binding;
                // Without a binding, the scroll is skipped. Math.max turns the position -1 of an
                // empty adapter into 0, and with 5 items the list scrolls to position 4.
                if (binding != null) {
                    // Shows the newest item of the conversation.
                    binding.recyclerView.scrollToPosition(Math.max(0, binding.recyclerView.getAdapter().getItemCount() - 1));
                    return;
                }
                return;
        }
    }
}
