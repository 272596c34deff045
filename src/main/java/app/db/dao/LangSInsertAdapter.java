/*
 * Binds a LangSEntity to Room's insert statement for the table. OR ABORT makes a constraint
 * conflict throw instead of overwriting the existing row.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import app.entities.LangSEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LangSInsertAdapter extends EntityInsertionAdapter {
    public LangSInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key for an integer
        // primary key. A nonzero id, say 7, is stored as given.
        return "INSERT OR ABORT INTO `LangSEntity` (`id`,`language`,`code`,`is_auto`,`is_src`,`screen`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LangSEntity langSEntity = (LangSEntity) obj;
        // Parameter positions follow the column list: id, language, code, is_auto, is_src, screen.
        // Null strings are bound as SQL NULL.
        statement.bindLong(1, langSEntity.id);
        String language = langSEntity.language;
        if (language == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, language);
        }
        String code = langSEntity.code;
        if (code == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, code);
        }
        statement.bindLong(4, langSEntity.isAuto ? 1L : 0L);
        statement.bindLong(5, langSEntity.isSrc ? 1L : 0L);
        statement.bindLong(6, langSEntity.screen);
    }
}
