package app.db.dao;

import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * Binds a TransSEntity to the UPDATE in c(): the same seventeen values as the insert, plus an
 * eighteenth for the WHERE clause.
 */
public final class TransSUpdateAdapter extends o2.g_2 {
    public TransSUpdateAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase, 0);
    }

    @Override
    public final String c() {
        // The row is found by id and its id is set to the same value, so an update never changes a
        // row's id. An id with no matching row updates nothing. OR ABORT aborts the statement on a
        // constraint failure.
        return "UPDATE OR ABORT `TransSEntity` SET `id` = ?,`source_to_target` = ?,`display_src_language` = ?,`source_language` = ?,`source_text` = ?,`show_src_country` = ?,`src_country` = ?,`src_iso3_code` = ?,`src_bcp47_code` = ?,`display_tar_language` = ?,`target_language` = ?,`translate_text` = ?,`show_tar_country` = ?,`tar_country` = ?,`tar_iso3_code` = ?,`tar_bcp47_code` = ?,`favourite_status` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(s2.f_2 statement, Object entity) {
        TransSEntity transSEntity = (TransSEntity) entity;
        // There is no nullif here, so an id of 0 is bound as 0 and matches only a row stored with
        // id 0.
        statement.W(1, transSEntity.id);
        String sourceToTarget = transSEntity.sourceToTarget;
        if (sourceToTarget == null) {
            statement.B(2);
        } else {
            statement.g0(sourceToTarget, 2);
        }
        String displaySrcLanguage = transSEntity.displaySrcLanguage;
        if (displaySrcLanguage == null) {
            statement.B(3);
        } else {
            statement.g0(displaySrcLanguage, 3);
        }
        String sourceLanguage = transSEntity.sourceLanguage;
        if (sourceLanguage == null) {
            statement.B(4);
        } else {
            statement.g0(sourceLanguage, 4);
        }
        String sourceText = transSEntity.sourceText;
        if (sourceText == null) {
            statement.B(5);
        } else {
            statement.g0(sourceText, 5);
        }
        String showSrcCountry = transSEntity.showSrcCountry;
        if (showSrcCountry == null) {
            statement.B(6);
        } else {
            statement.g0(showSrcCountry, 6);
        }
        String srcCountry = transSEntity.srcCountry;
        if (srcCountry == null) {
            statement.B(7);
        } else {
            statement.g0(srcCountry, 7);
        }
        String srcIso3Code = transSEntity.srcIso3Code;
        if (srcIso3Code == null) {
            statement.B(8);
        } else {
            statement.g0(srcIso3Code, 8);
        }
        String srcBcp47Code = transSEntity.srcBcp47Code;
        if (srcBcp47Code == null) {
            statement.B(9);
        } else {
            statement.g0(srcBcp47Code, 9);
        }
        String displayTarLanguage = transSEntity.displayTarLanguage;
        if (displayTarLanguage == null) {
            statement.B(10);
        } else {
            statement.g0(displayTarLanguage, 10);
        }
        String targetLanguage = transSEntity.targetLanguage;
        if (targetLanguage == null) {
            statement.B(11);
        } else {
            statement.g0(targetLanguage, 11);
        }
        String translateText = transSEntity.translateText;
        if (translateText == null) {
            statement.B(12);
        } else {
            statement.g0(translateText, 12);
        }
        String showTarCountry = transSEntity.showTarCountry;
        if (showTarCountry == null) {
            statement.B(13);
        } else {
            statement.g0(showTarCountry, 13);
        }
        String tarCountry = transSEntity.tarCountry;
        if (tarCountry == null) {
            statement.B(14);
        } else {
            statement.g0(tarCountry, 14);
        }
        String tarIso3Code = transSEntity.tarIso3Code;
        if (tarIso3Code == null) {
            statement.B(15);
        } else {
            statement.g0(tarIso3Code, 15);
        }
        String tarBcp47Code = transSEntity.tarBcp47Code;
        if (tarBcp47Code == null) {
            statement.B(16);
        } else {
            statement.g0(tarBcp47Code, 16);
        }
        statement.W(17, transSEntity.favouriteStatus ? 1L : 0L);
        // Index 18 fills WHERE `id` = ?. It must carry the same id as index 1, or the matched row
        // would have its id rewritten.
        statement.W(18, transSEntity.id);
    }
}
