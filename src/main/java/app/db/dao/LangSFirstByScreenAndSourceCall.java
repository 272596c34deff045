/*
 * Runs a one-shot LangSEntity query and maps at most its first row into an entity, returning null
 * when the cursor is empty. Each column index is resolved by name before any row is read. The
 * finally block closes the cursor and also releases the query, so an instance can run only once.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.entities.LangSEntity;
import java.util.concurrent.Callable;

public final class LangSFirstByScreenAndSourceCall implements Callable<LangSEntity> {
    public final LangSDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LangSFirstByScreenAndSourceCall(LangSDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public LangSEntity call() {
        LangSEntity langSEntity = null;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks the
            // named column; the cursor and query are still released.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int isAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_auto");
            int isSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_src");
            int screenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screen");
            if (cursor.moveToFirst()) {
                // A stored 1 in is_auto or is_src becomes true and 0 becomes false. NULL text
                // columns become null.
                langSEntity = new LangSEntity(cursor.getLong(idIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.getInt(isAutoIndex) != 0, cursor.getInt(isSrcIndex) != 0, cursor.getInt(screenIndex));
            }
            return langSEntity;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
