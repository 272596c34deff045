package ads;

import android.os.SystemClock;
import android.view.View;

import com.valretec.translator.ui.activities.ClickDebouncer;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that lets a click through only when no click was let through before, on any
 * view, or the last one was at least the given interval ago.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private final long intervalMillis;
    private final View view;
    private final Function1<View, ?> onClick;

    public DebouncedClickListener(long intervalMillis, View view, Function1<View, ?> onClick) {
        this.intervalMillis = intervalMillis;
        this.view = view;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View clicked) {
        long now = SystemClock.elapsedRealtime();
        if (ClickDebouncer.lastClickTime != 0 && now - ClickDebouncer.lastClickTime < intervalMillis) {
            return;
        }
        ClickDebouncer.lastClickTime = now;
        onClick.invoke(view);
    }
}
