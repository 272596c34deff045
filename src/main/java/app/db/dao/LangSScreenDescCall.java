/*
 * Reads every row of a live LangSEntity query into a list, keeping the cursor's order, so any
 * sorting comes from the SQL passed in. getScreenLanguages' LiveData reruns it on each table
 * change. The cursor is closed per run, while the query is kept and released only in finalize.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.entities.LangSEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LangSScreenDescCall implements Callable<List<LangSEntity>> {
    public final LangSDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LangSScreenDescCall(LangSDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LangSEntity> call() {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int isAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_auto");
            int isSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_src");
            int screenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screen");
            // Presizing to getCount avoids regrowth. An empty result yields an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits row 0 first and stops
            // after the last.
            while (cursor.moveToNext()) {
                // Each row is mapped the same way as in the single-row Callables: NULL text
                // becomes null and flags become true when nonzero.
                arrayList.add(new LangSEntity(cursor.getLong(idIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.getInt(isAutoIndex) != 0, cursor.getInt(isSrcIndex) != 0, cursor.getInt(screenIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    public void finalize() {
        this.statement.release();
    }
}
