package app.ui.multi;

import android.view.View;

/**
 * Set on each small language row by SmallLanguageAdapter.
 */
public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Only touches the view holder class; a click has no action.
        int stable = SmallLanguageAdapter.LanguageViewHolder.STABLE;
    }
}
