package app.dispatch;

import android.os.Handler;

import androidx.work.impl.background.systemalarm.DelayMetCommandHandler;
import com.valretec.translator.ui.dashboard.DashboardFrag;
import model.WorkId;
import timer.TimerRegistry;
import com.valretec.translator.databinding.DashboardFragBinding;
import widget.DeferredView;
import work.Logger2;

/**
 * Each instance runs one action picked by kind; target must be of the type that case casts it to,
 * or run throws ClassCastException.
 */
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
                // Set before refresh so the refresh sees the pending flag.
                deferredView.pending = true;
                deferredView.refresh();
                return;
            case 2:
                DelayMetCommandHandler commandHandler = (DelayMetCommandHandler) this.target;
                // Only the first run with y at 0 starts the work; y is set to 1 first, so later
                // runs only log.
                if (commandHandler.y == 0) {
                    commandHandler.y = 1;
                    Logger2.get().debug(DelayMetCommandHandler.E, "onAllConstraintsMet for " + commandHandler.u);
                    if (commandHandler.v.v.g(commandHandler.D, null)) {
                        TimerRegistry registry = commandHandler.v.u;
                        WorkId workId = commandHandler.u;
                        synchronized (registry.lock) {
                            Logger2.get().debug(TimerRegistry.TAG, "Starting timer for " + workId);
                            // Cancelling any existing timer first keeps at most one timer and one
                            // listener per work id.
                            registry.cancel(workId);
                            TimerRegistry.TimeoutRunnable timeout = new TimerRegistry.TimeoutRunnable(registry, workId);
                            registry.timers.put(workId, timeout);
                            registry.listeners.put(workId, commandHandler);
                            ((Handler) registry.scheduler.handler).postDelayed(timeout, 600000);
                        }
                        return;
                    }
                    commandHandler.e();
                    return;
                }
                Logger2.get().debug(DelayMetCommandHandler.E, "Already started work for " + commandHandler.u);
                return;
            default:
                DashboardFrag dashboardFrag = (DashboardFrag) this.target;
                DashboardFragBinding binding = dashboardFrag.binding;
                // With no binding there is nothing to scroll, so the task does nothing.
                if (binding != null) {
                    // 130 is View.FOCUS_DOWN
                    binding.scrollView.scrollToEdge(130);
                    return;
                }
                return;
        }
    }
}
