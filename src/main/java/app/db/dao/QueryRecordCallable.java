/*
 * Runs a prepared Room query and maps at most its first row to a TransVEntity, returning null when
 * the result is empty. Every column index is looked up by name before any row is read, so a
 * missing column throws even when there are no rows. The cursor is closed and the query released
 * in a finally block, and after that release the query must not be used again, so each instance
 * suits a single call.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import app.db.entities.TransVEntity;

import java.util.concurrent.Callable;

public final class QueryRecordCallable implements Callable<TransVEntity> {
    public final TransVDaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryRecordCallable(TransVDaoImpl dao, RoomSQLiteQuery sqLiteQuery) {
        this.dao = dao;
        this.query = sqLiteQuery;
    }

    @Override
    public final TransVEntity call() {
        RoomDatabase db = dao.database;
        RoomSQLiteQuery roomSQLiteQuery = query;
        Cursor query = DBUtil.query(db, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the named column is
            // absent from the result.
            int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
            int sourceLanguageColumn = CursorUtil.getColumnIndexOrThrow(query, "source_language");
            int sourceTextColumn = CursorUtil.getColumnIndexOrThrow(query, "source_text");
            int srcIso3CodeColumn = CursorUtil.getColumnIndexOrThrow(query, "src_iso3_code");
            int targetLanguagesColumn = CursorUtil.getColumnIndexOrThrow(query, "target_languages");
            int tarIso3CodeColumn = CursorUtil.getColumnIndexOrThrow(query, "tar_iso3_code");
            int translateTextsColumn = CursorUtil.getColumnIndexOrThrow(query, "translate_texts");
            int firstSpeakerColumn = CursorUtil.getColumnIndexOrThrow(query, "first_speaker");
            int speakingColumn = CursorUtil.getColumnIndexOrThrow(query, "speaking");
            // Only the first row is read, and any further rows are ignored.
            if (query.moveToFirst()) {
                TransVEntity transVEntity = new TransVEntity(
                        query.getLong(idColumn),
                        query.isNull(sourceLanguageColumn) ? null : query.getString(sourceLanguageColumn),
                        query.isNull(sourceTextColumn) ? null : query.getString(sourceTextColumn),
                        query.isNull(srcIso3CodeColumn) ? null : query.getString(srcIso3CodeColumn),
                        query.isNull(targetLanguagesColumn) ? null : query.getString(targetLanguagesColumn),
                        query.isNull(tarIso3CodeColumn) ? null : query.getString(tarIso3CodeColumn),
                        query.isNull(translateTextsColumn) ? null : query.getString(translateTextsColumn),
                        query.getInt(firstSpeakerColumn) != 0,
                        query.getInt(speakingColumn) != 0
                );

                return transVEntity;
            }
            // An empty result yields null rather than an exception.
            return null;
        } finally {
            query.close();
            // Releasing comes after closing the cursor, and both run whether mapping succeeds or
            // throws.
            roomSQLiteQuery.release();
        }
    }
}
