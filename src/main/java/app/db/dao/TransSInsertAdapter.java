/*
 * Turns a TransSEntity into the parameters of an INSERT OR ABORT, which the DAO's insert() runs
 * through insertAndReturnId inside its own transaction. createQuery supplies the SQL, and bind
 * fills its placeholders from the entity's fields on every insert. The two must list the columns
 * in the same order, or values land in the wrong columns without any error.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * Binds a TransSEntity to the INSERT in createQuery(). The seventeen indices follow that column list: id at
 * 1, the text columns at 2 to 16, favourite_status at 17.
 */
public final class TransSInsertAdapter extends EntityInsertionAdapter {
    public TransSInsertAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted with a
        // NULL id, which SQLite fills in itself when id is the integer primary key. Any other id
        // is stored as given. OR ABORT makes a constraint conflict throw and undo this statement
        // rather than replace the existing row.
        return "INSERT OR ABORT INTO `TransSEntity` (`id`,`source_to_target`,`display_src_language`,`source_language`,`source_text`,`show_src_country`,`src_country`,`src_iso3_code`,`src_bcp47_code`,`display_tar_language`,`target_language`,`translate_text`,`show_tar_country`,`tar_country`,`tar_iso3_code`,`tar_bcp47_code`,`favourite_status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast assumes only TransSEntity objects reach this adapter; any other type throws
        // ClassCastException before anything is bound.
        TransSEntity transSEntity = (TransSEntity) entity;
        // The id is bound as it is, including 0. The SQL's nullif handles the unset case, not this
        // code.
        statement.bindLong(1, transSEntity.id);
        String sourceToTarget = transSEntity.sourceToTarget;
        // Each String field is bound with bindNull when it is null and with bindString otherwise,
        // so a missing value is stored as SQL NULL. The same pattern fills indices 2 to 16.
        if (sourceToTarget == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sourceToTarget);
        }
        String displaySrcLanguage = transSEntity.displaySrcLanguage;
        if (displaySrcLanguage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, displaySrcLanguage);
        }
        String sourceLanguage = transSEntity.sourceLanguage;
        if (sourceLanguage == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sourceLanguage);
        }
        String sourceText = transSEntity.sourceText;
        if (sourceText == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sourceText);
        }
        String showSrcCountry = transSEntity.showSrcCountry;
        if (showSrcCountry == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, showSrcCountry);
        }
        String srcCountry = transSEntity.srcCountry;
        if (srcCountry == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, srcCountry);
        }
        String srcIso3Code = transSEntity.srcIso3Code;
        if (srcIso3Code == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, srcIso3Code);
        }
        String srcBcp47Code = transSEntity.srcBcp47Code;
        if (srcBcp47Code == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, srcBcp47Code);
        }
        String displayTarLanguage = transSEntity.displayTarLanguage;
        if (displayTarLanguage == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, displayTarLanguage);
        }
        String targetLanguage = transSEntity.targetLanguage;
        if (targetLanguage == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, targetLanguage);
        }
        String translateText = transSEntity.translateText;
        if (translateText == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, translateText);
        }
        String showTarCountry = transSEntity.showTarCountry;
        if (showTarCountry == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, showTarCountry);
        }
        String tarCountry = transSEntity.tarCountry;
        if (tarCountry == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, tarCountry);
        }
        String tarIso3Code = transSEntity.tarIso3Code;
        if (tarIso3Code == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, tarIso3Code);
        }
        String tarBcp47Code = transSEntity.tarBcp47Code;
        if (tarBcp47Code == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, tarBcp47Code);
        }
        // Stored as 1 or 0, the form that getAllFlow and findByLanguages filter on with
        // favourite_status = 1.
        statement.bindLong(17, transSEntity.favouriteStatus ? 1L : 0L);
    }
}
