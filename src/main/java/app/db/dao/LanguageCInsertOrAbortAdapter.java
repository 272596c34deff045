/*
 * Binds a LanguageCEntity to an insert that fails with an exception instead of overwriting. This
 * happens when a row with the same key or another unique value already exists. LanguageCDaoImpl
 * uses it for bulk inserts.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.db.entities.LanguageCEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageCInsertOrAbortAdapter extends EntityInsertionAdapter {
    public LanguageCInsertOrAbortAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key for an integer
        // primary key. Any other id, such as 12, is inserted as is and aborts if row 12 exists.
        return "INSERT OR ABORT INTO `LanguageCEntity` (`id`,`english_lang_name`,`local_lang_name`,`lang_country`,`country_code`,`lang_bcp47_code`,`lan_iso3_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LanguageCEntity languageCEntity = (LanguageCEntity) obj;
        // Parameters 1 to 7 follow the column list: id, then the six text columns in the same
        // order as the SQL.
        statement.bindLong(1, languageCEntity.id);
        String englishLangName = languageCEntity.englishLangName;
        // Each text field binds SQL NULL when the Java value is null, because bindString rejects
        // null.
        if (englishLangName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, englishLangName);
        }
        String localLangName = languageCEntity.localLangName;
        if (localLangName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, localLangName);
        }
        String langCountry = languageCEntity.langCountry;
        if (langCountry == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, langCountry);
        }
        String countryCode = languageCEntity.countryCode;
        if (countryCode == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, countryCode);
        }
        String langBcp47Code = languageCEntity.langBcp47Code;
        if (langBcp47Code == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, langBcp47Code);
        }
        String lanIso3Code = languageCEntity.lanIso3Code;
        if (lanIso3Code == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, lanIso3Code);
        }
    }
}
