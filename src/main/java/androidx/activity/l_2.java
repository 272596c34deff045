package androidx.activity;

import android.view.View;

import com.valretec.translator.ui.dashboard.DashboardFrag;

/**
 * The app's own posted task under its minified name. Kind 4: the voice screen's placeholder
 * leaves once the conversation has items.
 */
public final class l_2 implements Runnable {
    private final int kind;
    private final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            DashboardFrag frag = (DashboardFrag) target;
            if (frag.binding != null && frag.translations != null && !frag.translations.isEmpty()) {
                frag.binding.placeholderView.setVisibility(View.GONE);
            }
        }
    }
}
