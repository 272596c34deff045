package app.db.dao;

import app.db.entities.TransVEntity;

/**
 * Binds a TransVEntity to the UPDATE in c(): the nine insert values, plus the id again for the
 * WHERE clause.
 */
public final class TransVUpdateAdapter extends o2.g_2 {
    public TransVUpdateAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `TransVEntity` SET `id` = ?,`source_language` = ?,`source_text` = ?,`src_iso3_code` = ?,`target_languages` = ?,`tar_iso3_code` = ?,`translate_texts` = ?,`first_speaker` = ?,`speaking` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(s2.f_2 statement, Object entity) {
        TransVEntity transVEntity = (TransVEntity) entity;
        // There is no nullif here, so an id of 0 is matched as 0.
        statement.W(1, transVEntity.id);
        String sourceLanguage = transVEntity.sourceLanguage;
        if (sourceLanguage == null) {
            statement.B(2);
        } else {
            statement.g0(sourceLanguage, 2);
        }
        String sourceText = transVEntity.sourceText;
        if (sourceText == null) {
            statement.B(3);
        } else {
            statement.g0(sourceText, 3);
        }
        String srcIso3Code = transVEntity.srcIso3Code;
        if (srcIso3Code == null) {
            statement.B(4);
        } else {
            statement.g0(srcIso3Code, 4);
        }
        String targetLanguages = transVEntity.targetLanguages;
        if (targetLanguages == null) {
            statement.B(5);
        } else {
            statement.g0(targetLanguages, 5);
        }
        String tarIso3Code = transVEntity.tarIso3Code;
        if (tarIso3Code == null) {
            statement.B(6);
        } else {
            statement.g0(tarIso3Code, 6);
        }
        String translateTexts = transVEntity.translateTexts;
        if (translateTexts == null) {
            statement.B(7);
        } else {
            statement.g0(translateTexts, 7);
        }
        statement.W(8, transVEntity.firstSpeaker ? 1L : 0L);
        statement.W(9, transVEntity.speaking ? 1L : 0L);
        // Index 10 fills WHERE `id` = ? with the same id as index 1, so the row keeps its id. An
        // id with no matching row updates nothing.
        statement.W(10, transVEntity.id);
    }
}
