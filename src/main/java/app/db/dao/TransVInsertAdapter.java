/*
 * Supplies the SQL and the parameter binding that insert a TransVEntity. createQuery and bind must
 * keep their nine columns in the same order, or values land in the wrong columns without any
 * error.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entities.TransVEntity;

/**
 * Binds a TransVEntity to the INSERT in createQuery(). The indices follow the column list: id at 1, text
 * columns at 2 to 7, first_speaker at 8, speaking at 9.
 */
public final class TransVInsertAdapter extends EntityInsertionAdapter {
    public TransVInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, which SQLite fills in itself when id is the
        // integer primary key, while other ids are stored as given. OR ABORT makes a constraint
        // conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `TransVEntity` (`id`,`source_language`,`source_text`,`src_iso3_code`,`target_languages`,`tar_iso3_code`,`translate_texts`,`first_speaker`,`speaking`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only TransVEntity objects are expected; any other type throws ClassCastException before
        // binding starts.
        TransVEntity transVEntity = (TransVEntity) entity;
        statement.bindLong(1, transVEntity.id);
        String sourceLanguage = transVEntity.sourceLanguage;
        // A null String is bound as SQL NULL rather than as text. The same pattern covers indices
        // 2 to 7.
        if (sourceLanguage == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sourceLanguage);
        }
        String sourceText = transVEntity.sourceText;
        if (sourceText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, sourceText);
        }
        String srcIso3Code = transVEntity.srcIso3Code;
        if (srcIso3Code == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, srcIso3Code);
        }
        String targetLanguages = transVEntity.targetLanguages;
        if (targetLanguages == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, targetLanguages);
        }
        String tarIso3Code = transVEntity.tarIso3Code;
        if (tarIso3Code == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, tarIso3Code);
        }
        String translateTexts = transVEntity.translateTexts;
        if (translateTexts == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, translateTexts);
        }
        // Both booleans are stored as 1 or 0, which TransVAllCallable reads back by comparing with
        // 0.
        statement.bindLong(8, transVEntity.firstSpeaker ? 1L : 0L);
        statement.bindLong(9, transVEntity.speaking ? 1L : 0L);
    }
}
