/*
 * Runs a prepared query and reads every row into a LanguageCEntity. Column positions are looked up
 * once per run, and the cursor is closed even when reading fails. The statement is released to
 * Room's query pool only when this object is finalized, so one call object can run its query many
 * times.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.entities.LanguageCEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of its query to a LanguageCEntity, keeping the query's row order.
 */
public final class LanguageCListCall implements Callable<List<LanguageCEntity>> {
    public final LanguageCDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public LanguageCListCall(LanguageCDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<LanguageCEntity> call() {
        // The query runs on whichever thread calls call(), so that thread must not be the main
        // thread.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false);
        try {
            // The positions are looked up by name once, before the loop. A missing column throws
            // IllegalArgumentException before any row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int englishIndex = CursorUtil.getColumnIndexOrThrow(cursor, "english_lang_name");
            int localIndex = CursorUtil.getColumnIndexOrThrow(cursor, "local_lang_name");
            int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang_country");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            int bcp47Index = CursorUtil.getColumnIndexOrThrow(cursor, "lang_bcp47_code");
            int iso3Index = CursorUtil.getColumnIndexOrThrow(cursor, "lan_iso3_code");
            // The list is sized from the row count, so it does not grow while filling and an empty
            // result gives an empty list.
            List<LanguageCEntity> list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The id is read as a long. Each text column that is NULL in SQL becomes null in
                // the entity.
                list.add(new LanguageCEntity(cursor.getLong(idIndex), cursor.isNull(englishIndex) ? null : cursor.getString(englishIndex), cursor.isNull(localIndex) ? null : cursor.getString(localIndex), cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex), cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex), cursor.isNull(bcp47Index) ? null : cursor.getString(bcp47Index), cursor.isNull(iso3Index) ? null : cursor.getString(iso3Index)));
            }
            return list;
        } finally {
            cursor.close();
        }
    }

    /**
     * Releasing the statement here returns it to Room's pool only after the object is garbage
     * collected, so call() still works after earlier runs.
     */
    public void finalize() {
        this.statement.release();
    }
}
