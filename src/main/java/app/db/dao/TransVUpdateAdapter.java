/*
 * Supplies the SQL and the binding for an UPDATE that overwrites all nine columns of the
 * TransVEntity row with the entity's id. The id is bound twice, once as a SET value and once for
 * the WHERE clause, so the key itself stays the same.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.db.entities.TransVEntity;

/**
 * Binds a TransVEntity to the UPDATE in createQuery(): the nine insert values, plus the id again for the
 * WHERE clause.
 */
public final class TransVUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TransVUpdateAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // When no row has the given id, nothing changes and no error is raised, so the update
        // reports 0 rows changed.
        return "UPDATE OR ABORT `TransVEntity` SET `id` = ?,`source_language` = ?,`source_text` = ?,`src_iso3_code` = ?,`target_languages` = ?,`tar_iso3_code` = ?,`translate_texts` = ?,`first_speaker` = ?,`speaking` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TransVEntity transVEntity = (TransVEntity) entity;
        // Index 1 carries the same value as index 10, so SET id leaves the row's key unchanged.
        statement.bindLong(1, transVEntity.id);
        String sourceLanguage = transVEntity.sourceLanguage;
        // A null field is written as SQL NULL, so an update from a partly filled entity clears
        // those stored values.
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
        statement.bindLong(8, transVEntity.firstSpeaker ? 1L : 0L);
        statement.bindLong(9, transVEntity.speaking ? 1L : 0L);
        // This is the WHERE value: an entity with id 5 rewrites only row 5.
        statement.bindLong(10, transVEntity.id);
    }
}
