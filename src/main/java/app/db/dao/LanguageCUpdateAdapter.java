/*
 * Binds a LanguageCEntity to an update that overwrites all seven columns of the row whose id
 * matches. OR ABORT makes a constraint conflict throw rather than skip the row.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.db.entities.LanguageCEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LanguageCUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public LanguageCUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // There are eight parameters: seven SET values, then the WHERE id. An entity with id 9
        // rewrites row 9, and nothing changes if row 9 is absent.
        return "UPDATE OR ABORT `LanguageCEntity` SET `id` = ?,`english_lang_name` = ?,`local_lang_name` = ?,`lang_country` = ?,`country_code` = ?,`lang_bcp47_code` = ?,`lan_iso3_code` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LanguageCEntity languageCEntity = (LanguageCEntity) obj;
        // Positions 1 to 7 mirror the insert adapters' binding, so each entity field lands in the
        // same column.
        statement.bindLong(1, languageCEntity.id);
        String englishLangName = languageCEntity.englishLangName;
        // A null field binds SQL NULL, which clears that column on update rather than keeping its
        // old value.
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
        // Parameter 8 is bound last for the WHERE clause. It equals parameter 1, so the update
        // never changes a row's id.
        statement.bindLong(8, languageCEntity.id);
    }
}
