package androidx.activity;

import android.database.Cursor;
import android.view.View;

import androidx.room.util.CursorUtil;

/**
 * The minified static holder the DAO code calls: each member hands on to the library call it
 * stands for.
 */
public final class w_2 {
    private w_2() {
    }

    /** The index of a column of the cursor, or an error when it has no such column. */
    public static int i(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** Hides a view whose ad could not be shown. */
    public static void r(View view) {
        view.setVisibility(View.GONE);
    }
}
