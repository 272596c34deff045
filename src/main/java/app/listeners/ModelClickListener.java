/*
 * A click handler bound to one list item that passes that item to the adapter's listener through
 * onItemActionClicked. The adapter and item are fixed at construction.
 */
package app.listeners;

import android.view.View;

import app.db.entities.TransVEntity;

public final class ModelClickListener implements View.OnClickListener {
    public final MessageAdapter owner;
    public final TransVEntity model;

    public ModelClickListener(MessageAdapter owner, TransVEntity model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        MessageAdapter capturedOwner = this.owner;
        TransVEntity capturedModel = this.model;

        capturedOwner.listener.onItemActionClicked(capturedModel);
    }

}
