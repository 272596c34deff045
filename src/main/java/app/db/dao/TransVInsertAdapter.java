package app.db.dao;

import app.db.entities.TransVEntity;

/**
 * Binds a TransVEntity to the INSERT in c(). The indices follow the column list: id at 1, text
 * columns at 2 to 7, first_speaker at 8, speaking at 9.
 */
public final class TransVInsertAdapter extends o2.g_2 {
    public TransVInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) stores an id of 0 as NULL, and other ids go in as given. OR ABORT aborts
        // the statement on a constraint failure.
        return "INSERT OR ABORT INTO `TransVEntity` (`id`,`source_language`,`source_text`,`src_iso3_code`,`target_languages`,`tar_iso3_code`,`translate_texts`,`first_speaker`,`speaking`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(s2.f_2 statement, Object entity) {
        TransVEntity transVEntity = (TransVEntity) entity;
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
        // Both booleans are written as 1 or 0.
        statement.W(8, transVEntity.firstSpeaker ? 1L : 0L);
        statement.W(9, transVEntity.speaking ? 1L : 0L);
    }
}
