package com.valretec.translator.ui.dashboard;

import android.view.View;

/**
 * A task posted to the voice screen's list. Kind 4: the voice screen's placeholder
 * leaves once the conversation has items.
 */
public final class PlaceholderHider implements Runnable {
    private final int kind;
    private final Object target;

    public PlaceholderHider(int kind, Object target) {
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
