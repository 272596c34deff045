/*
 * Reads every row of a TransSEntity query into a list in cursor order. Column positions are looked
 * up by name once per run. Each row's fifteen text columns are then copied with SQL NULL mapped to
 * null, and the favourite flag is converted from an integer. The cursor is closed after every run.
 * The query is held across runs and released only when the Callable is finalized, so one instance
 * can be called more than once.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.valretec.translator.persistance.db.entity.TransSEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TranslationListCall implements Callable<List<TransSEntity>> {
    public final TransSDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TranslationListCall(TransSDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TransSEntity> call() {
        // maybeCopy false hands back the cursor itself rather than an in-memory copy, so the
        // finally block must close it.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // If the result lacks any of these seventeen columns, getColumnIndexOrThrow throws
            // IllegalArgumentException before any row is read. The finally block still closes the
            // cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int sourceToTargetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_to_target");
            int displaySrcLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_src_language");
            int sourceLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_language");
            int sourceTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source_text");
            int showSrcCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_src_country");
            int srcCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src_country");
            int srcIso3CodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src_iso3_code");
            int srcBcp47CodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "src_bcp47_code");
            int displayTarLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "display_tar_language");
            int targetLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "target_language");
            int translateTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "translate_text");
            int showTarCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "show_tar_country");
            int tarCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tar_country");
            int tarIso3CodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tar_iso3_code");
            int tarBcp47CodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tar_bcp47_code");
            int favouriteStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite_status");
            // Sized from getCount so the list never regrows. An empty result returns an empty list
            // rather than null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments follow the lookups above: id, then the fifteen text columns in lookup
                // order, then the flag. favourite_status gives true for any nonzero value, such as
                // 1, and false for 0.
                TransSEntity transSEntity = new TransSEntity(cursor.getLong(idIndex), cursor.isNull(sourceToTargetIndex) ? null : cursor.getString(sourceToTargetIndex), cursor.isNull(displaySrcLanguageIndex) ? null : cursor.getString(displaySrcLanguageIndex), cursor.isNull(sourceLanguageIndex) ? null : cursor.getString(sourceLanguageIndex), cursor.isNull(sourceTextIndex) ? null : cursor.getString(sourceTextIndex), cursor.isNull(showSrcCountryIndex) ? null : cursor.getString(showSrcCountryIndex), cursor.isNull(srcCountryIndex) ? null : cursor.getString(srcCountryIndex), cursor.isNull(srcIso3CodeIndex) ? null : cursor.getString(srcIso3CodeIndex), cursor.isNull(srcBcp47CodeIndex) ? null : cursor.getString(srcBcp47CodeIndex), cursor.isNull(displayTarLanguageIndex) ? null : cursor.getString(displayTarLanguageIndex), cursor.isNull(targetLanguageIndex) ? null : cursor.getString(targetLanguageIndex), cursor.isNull(translateTextIndex) ? null : cursor.getString(translateTextIndex), cursor.isNull(showTarCountryIndex) ? null : cursor.getString(showTarCountryIndex), cursor.isNull(tarCountryIndex) ? null : cursor.getString(tarCountryIndex), cursor.isNull(tarIso3CodeIndex) ? null : cursor.getString(tarIso3CodeIndex), cursor.isNull(tarBcp47CodeIndex) ? null : cursor.getString(tarBcp47CodeIndex), cursor.getInt(favouriteStatusIndex) != 0);
                arrayList.add(transSEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    /**
     * Releasing here instead of after each run keeps the query usable for every repeated call. The
     * query returns to Room's pool only once this Callable is no longer referenced.
     */
    public void finalize() {
        this.statement.release();
    }
}
