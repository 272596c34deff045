package app.db.dao;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.valretec.translator.persistance.db.entity.TransSEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of its query to a TransSEntity in the query's row order. The result is an empty
 * list, never null, when no rows match.
 */
public final class TranslationListCall implements Callable<List<TransSEntity>> {
    public final TransSDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public TranslationListCall(TransSDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override // java.util.concurrent.Callable
    public List<TransSEntity> call() {
        // The query stays bound across calls and is released only in finalize.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            int idIndex = androidx.activity.w_2.i(cursor, "id");
            // show_src_country and show_tar_country are read as text, not as integer flags.
            int sourceToTargetIndex = androidx.activity.w_2.i(cursor, "source_to_target");
            int displaySrcLanguageIndex = androidx.activity.w_2.i(cursor, "display_src_language");
            int sourceLanguageIndex = androidx.activity.w_2.i(cursor, "source_language");
            int sourceTextIndex = androidx.activity.w_2.i(cursor, "source_text");
            int showSrcCountryIndex = androidx.activity.w_2.i(cursor, "show_src_country");
            int srcCountryIndex = androidx.activity.w_2.i(cursor, "src_country");
            int srcIso3CodeIndex = androidx.activity.w_2.i(cursor, "src_iso3_code");
            int srcBcp47CodeIndex = androidx.activity.w_2.i(cursor, "src_bcp47_code");
            int displayTarLanguageIndex = androidx.activity.w_2.i(cursor, "display_tar_language");
            int targetLanguageIndex = androidx.activity.w_2.i(cursor, "target_language");
            int translateTextIndex = androidx.activity.w_2.i(cursor, "translate_text");
            int showTarCountryIndex = androidx.activity.w_2.i(cursor, "show_tar_country");
            int tarCountryIndex = androidx.activity.w_2.i(cursor, "tar_country");
            int tarIso3CodeIndex = androidx.activity.w_2.i(cursor, "tar_iso3_code");
            int tarBcp47CodeIndex = androidx.activity.w_2.i(cursor, "tar_bcp47_code");
            int favouriteStatusIndex = androidx.activity.w_2.i(cursor, "favourite_status");
            // Sized to the row count so adding rows never regrows the list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Arguments are positional and must follow TransSEntity's constructor order.
                // Swapping two text columns still compiles but puts values in the wrong fields.
                // Each text column maps SQL NULL to null. favourite_status is the only integer
                // column and reads as true for any non-zero value.
                TransSEntity transSEntity = new TransSEntity(cursor.getLong(idIndex), cursor.isNull(sourceToTargetIndex) ? null : cursor.getString(sourceToTargetIndex), cursor.isNull(displaySrcLanguageIndex) ? null : cursor.getString(displaySrcLanguageIndex), cursor.isNull(sourceLanguageIndex) ? null : cursor.getString(sourceLanguageIndex), cursor.isNull(sourceTextIndex) ? null : cursor.getString(sourceTextIndex), cursor.isNull(showSrcCountryIndex) ? null : cursor.getString(showSrcCountryIndex), cursor.isNull(srcCountryIndex) ? null : cursor.getString(srcCountryIndex), cursor.isNull(srcIso3CodeIndex) ? null : cursor.getString(srcIso3CodeIndex), cursor.isNull(srcBcp47CodeIndex) ? null : cursor.getString(srcBcp47CodeIndex), cursor.isNull(displayTarLanguageIndex) ? null : cursor.getString(displayTarLanguageIndex), cursor.isNull(targetLanguageIndex) ? null : cursor.getString(targetLanguageIndex), cursor.isNull(translateTextIndex) ? null : cursor.getString(translateTextIndex), cursor.isNull(showTarCountryIndex) ? null : cursor.getString(showTarCountryIndex), cursor.isNull(tarCountryIndex) ? null : cursor.getString(tarCountryIndex), cursor.isNull(tarIso3CodeIndex) ? null : cursor.getString(tarIso3CodeIndex), cursor.isNull(tarBcp47CodeIndex) ? null : cursor.getString(tarBcp47CodeIndex), cursor.getInt(favouriteStatusIndex) != 0);
                arrayList.add(transSEntity);
            }
            return arrayList;
        } finally {
            // Closed in finally so a row that fails to map does not leak the cursor.
            cursor.close();
        }
    }

    public void finalize() {
        this.statement.release();
    }
}
