package app.db.dao;

import androidx.room.RoomDatabase;
import database.EntityAdapter;
import app.db.entities.LanguageCEntity;
import sqlite.SqlStatement;

/**
 * Same bindings as the replace adapter. A key conflict aborts the statement with an error instead
 * of overwriting the stored row.
 */
public final class LanguageCInsertOrAbortAdapter extends EntityAdapter {
    public LanguageCInsertOrAbortAdapter(RoomDatabase database) {
        super(database, 1);
    }

    @Override // database.EntityAdapter
    public String createQuery() {
        // An id of 0 becomes NULL through nullif, so a new id is assigned. A non-zero id that
        // already exists makes the insert fail.
        return "INSERT OR ABORT INTO `LanguageCEntity` (`id`,`english_lang_name`,`local_lang_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override // database.EntityAdapter
    public void bind(SqlStatement statement, Object obj) {
        LanguageCEntity languageCEntity = (LanguageCEntity) obj;
        // Indices follow the column list: 1 is id, and 2 to 7 are the text columns. Each text
        // column is bound as NULL when its field is null.
        statement.bindLong(1, languageCEntity.id);
        String englishLangName = languageCEntity.englishLangName;
        if (englishLangName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(englishLangName, 2);
        }
        String localLangName = languageCEntity.localLangName;
        if (localLangName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(localLangName, 3);
        }
        String langCountry = languageCEntity.langCountry;
        if (langCountry == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(langCountry, 4);
        }
        String countryCode = languageCEntity.countryCode;
        if (countryCode == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(countryCode, 5);
        }
        String langBcp47Code = languageCEntity.langBcp47Code;
        if (langBcp47Code == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(langBcp47Code, 6);
        }
        String lanIso3Code = languageCEntity.lanIso3Code;
        if (lanIso3Code == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(lanIso3Code, 7);
        }
    }
}
