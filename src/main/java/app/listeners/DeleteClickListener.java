package app.listeners;

import android.view.View;

import app.db.entities.TransVEntity;

import bd.h_2;

/**
 * Forwards the entity to onShare. MessageAdapter attaches it to btnShare on right-hand rows.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final TransVEntity model;

    public DeleteClickListener(MessageAdapter adapter, TransVEntity model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter adapter = this.adapter;
        h_2.f(adapter, "this$0");
        TransVEntity model = this.model;
        h_2.f(model, "$model");
        adapter.listener.onShare(model);
    }
}
