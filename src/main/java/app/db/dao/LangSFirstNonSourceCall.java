/*
 * Maps the first row of a live LangSEntity query into an entity, or returns null when no row
 * matches. getNonSourceLanguage's LiveData reruns it each time the table changes. The cursor is
 * closed after every run, but the query stays held so later runs can reuse it. The query is
 * released only in finalize, once the Callable itself is collected.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.entities.LangSEntity;
import java.util.concurrent.Callable;

public final class LangSFirstNonSourceCall implements Callable<LangSEntity> {
    public final LangSDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LangSFirstNonSourceCall(LangSDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public LangSEntity call() {
        LangSEntity langSEntity = null;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int languageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "language");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int isAutoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_auto");
            int isSrcIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_src");
            int screenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "screen");
            if (cursor.moveToFirst()) {
                // Flags become booleans by comparing with 0, so a stored 1 gives true. NULL
                // language or code columns become null rather than empty strings.
                langSEntity = new LangSEntity(cursor.getLong(idIndex), cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex), cursor.isNull(codeIndex) ? null : cursor.getString(codeIndex), cursor.getInt(isAutoIndex) != 0, cursor.getInt(isSrcIndex) != 0, cursor.getInt(screenIndex));
            }
            return langSEntity;
        } finally {
            cursor.close();
        }
    }

    public void finalize() {
        this.statement.release();
    }
}
