/*
 * Adds swipe gestures to the message list. While a row is moved sideways it paints an icon in the
 * strip the row uncovers, and when a swipe completes it reports the row's item to the adapter's
 * TranslationListener. The MessageAdapter passed in supplies both the item lookup and the
 * listener, and the two icons are loaded once from the context.
 */
package app.listeners;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.db.entities.TransVEntity;

import kotlin.jvm.internal.Intrinsics;

import com.valretec.translator.R;

public final class SwipeActionCallback extends ItemTouchHelper.SimpleCallback {
    public final MessageAdapter adapter;
    /**
     * Either icon can be null since ContextCompat.getDrawable may return null; drawing skips a
     * null icon, but onChildDraw needs deleteIcon for its height.
     */
    public final Drawable deleteIcon;
    public final Drawable maxIcon;

    public SwipeActionCallback(MessageAdapter adapter, Context context) {
        // Rows are not dragged; they are swiped left (delete) or right (full screen).
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        this.deleteIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.crosssm);
        this.maxIcon = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.max);
    }

    @Override
    public final void onChildDraw(
            Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");

        int itemHeight = itemView.getHeight();
        Integer drawableMetrics = (this.deleteIcon == null) ? null : this.deleteIcon.getIntrinsicHeight();
        Intrinsics.checkNotNull(drawableMetrics);
        // Both icons are centred vertically using deleteIcon's height; for example, a 120 px row
        // with a 48 px icon gives a margin of 36, so the icon spans top+36 to bottom-36. A null
        // deleteIcon makes checkNotNull throw.
        int iconMargin = (itemHeight - drawableMetrics.intValue()) / 2;
        Drawable drawable;
        // A positive dX is a right swipe and shows the full-screen icon at the left edge; zero or
        // negative dX uses the delete icon at the right edge.
        if (dX > 0.0f) {
            drawable = this.maxIcon;
            if (drawable != null) {
                int left = itemView.getLeft() + iconMargin;
                int right = itemView.getLeft() + iconMargin + drawable.getIntrinsicWidth();
                int bottom = itemView.getBottom() - iconMargin;
                drawable.setBounds(left, iconMargin + itemView.getTop(), right, bottom);
            }
            // Clipping to the strip between the row's left edge and left + dX keeps the icon
            // hidden until the row has moved far enough to uncover it.
            canvas.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
            if (drawable != null) {
                drawable.draw(canvas);
            }

        } else {
            drawable = this.deleteIcon;
            if (drawable != null) {
                int left = itemView.getRight() - iconMargin - drawable.getIntrinsicWidth();
                int right = itemView.getRight() - iconMargin;
                int bottom = itemView.getBottom() - iconMargin;
                drawable.setBounds(left, iconMargin + itemView.getTop(), right, bottom);
            }
            // Here the strip runs from right + dX (dX is negative) to the right edge; for example,
            // dX = -50 uncovers the last 50 px.
            canvas.clipRect(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
            if (drawable != null) {
                drawable.draw(canvas);
            }

        }
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    /**
     * Returning false refuses every move; no drag direction is set in the constructor anyway.
     */
    @Override
    public final boolean onMove(
            RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // adapter position of the swiped item, -1 when it is no longer bound to this adapter
        int position;
        position = -1;
        RecyclerView.Adapter ownerAdapter;
        if (viewHolder.getBindingAdapter() != null
                && (viewHolder.itemView.getParent() instanceof RecyclerView)
                && (ownerAdapter = ((RecyclerView) viewHolder.itemView.getParent()).getAdapter()) != null) {
            // A position counts only if the holder has a binding adapter, sits in a RecyclerView
            // that has an adapter, has an absolute position, and is bound to that same adapter.
            position = viewHolder.getAbsoluteAdapterPosition();
            if (position == -1 || viewHolder.getBindingAdapter() != ownerAdapter) {
                position = -1;
            }
        }
        // A row that is no longer bound to this list (a stale swipe) does nothing.
        if (position == -1) {
            return;
        }
        MessageAdapter adapter = this.adapter;
        // 4 is a swipe to the left, 8 a swipe to the right
        switch (direction) {
            case 4:
                // The item is looked up at swipe time, so it is the one the row shows now; this
                // method does not notify the adapter itself.
                TransVEntity messageModel = adapter.getItem(position);
                adapter.listener.onSwipeLeft(messageModel);
                break;

            case 8:
                TransVEntity messageModel2 = adapter.getItem(position);
                adapter.listener.onSwipeRight(messageModel2);
                break;

            default:
                break;
        }
    }
}
