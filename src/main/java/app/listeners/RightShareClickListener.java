/*
 * Holds one row's adapter and entity so a tap can pass that entity on; both references are fixed
 * when the listener is built.
 */
package app.listeners;

import android.view.View;

import app.db.entities.TransVEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the entity to onShare. MessageAdapter attaches it to btnShare on right-hand rows.
 */
public final class RightShareClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final TransVEntity model;

    public RightShareClickListener(MessageAdapter adapter, TransVEntity model) {
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        MessageAdapter adapter = this.adapter;
        // Each check throws before onShare runs if its field is null, naming the field as "this$0"
        // or "$model".
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        TransVEntity model = this.model;
        Intrinsics.checkNotNullParameter(model, "$model");
        adapter.listener.onShare(model);
    }
}
