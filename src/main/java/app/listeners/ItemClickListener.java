/*
 * Routes a click to an adapter's listener using a kind fixed at construction, casting the stored
 * adapter and payload to the types that kind expects.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.db.entities.TransVEntity;

import adapters.QuotesAdapter;

import kotlin.jvm.internal.Intrinsics;

// Shared click listener: kind 0 serves the message adapter, any other kind the item adapter
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter target;
    public final Object payload;

    /**
     * For kind 0, target must be a MessageAdapter and payload a TransVEntity; for any other kind,
     * a QuotesAdapter and its ItemViewHolder, or onClick throws ClassCastException.
     */
    public ItemClickListener(RecyclerView.Adapter target, Object payload, int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }


    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Object payload = this.payload;
        RecyclerView.Adapter target = this.target;
        switch (kind) {
            case 0: {
                MessageAdapter adapter = (MessageAdapter) target;
                TransVEntity model = (TransVEntity) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$model");
                // The right-hand message bubble's delete button lands here, so that tap is
                // reported as onSwipeLeft, the same callback a left swipe uses.
                adapter.listener.onSwipeLeft(model);
                return;
            }
            default: {
                QuotesAdapter itemAdapter = (QuotesAdapter) target;
                RecyclerView.ViewHolder holder = (QuotesAdapter.ItemViewHolder) payload;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "this$1");
                // Position is read at click time, so it reflects moves since binding; it is -1
                // (RecyclerView.NO_POSITION) when the holder is no longer bound.
                Integer position = holder.getBindingAdapterPosition();
                itemAdapter.listener.onItemClick(position);
                return;
            }
        }
    }
}
