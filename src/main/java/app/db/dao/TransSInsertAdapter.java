package app.db.dao;

import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * Binds a TransSEntity to the INSERT in c(). The seventeen indices follow that column list: id at
 * 1, the text columns at 2 to 16, favourite_status at 17.
 */
public final class TransSInsertAdapter extends o2.g_2 {
    public TransSInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) turns an id of 0 into NULL, so 0 is never stored as an id; any other id is
        // inserted as given. OR ABORT makes a constraint failure abort the statement rather than
        // replace a row.
        return "INSERT OR ABORT INTO `TransSEntity` (`id`,`source_to_target`,`display_src_language`,`source_language`,`source_text`,`show_src_country`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`display_tar_language`,`target_language`,`translate_text`,`show_tar_country`,`tar_country`,`tar_iso3_code`,`tar_bcp47_code`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(s2.f_2 statement, Object entity) {
        // Anything other than a TransSEntity fails here with ClassCastException.
        TransSEntity transSEntity = (TransSEntity) entity;
        // The raw id is bound even when it is 0. The SQL, not this code, maps 0 to NULL.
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
        // The boolean is stored as 1 or 0. Readers treat any non-zero value as true.
        statement.W(17, transSEntity.favouriteStatus ? 1L : 0L);
    }
}
