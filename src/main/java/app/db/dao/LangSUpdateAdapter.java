/*
 * Binds a LangSEntity to Room's update statement, which rewrites every column of the row matched
 * by id. OR ABORT makes a constraint conflict throw instead of resolving silently.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeletionOrUpdateAdapter;
import app.entities.LangSEntity;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LangSUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public LangSUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // id is both set and matched, so the entity's own id picks the row. An entity with id 4
        // updates only row 4, and an absent id 4 changes nothing.
        return "UPDATE OR ABORT `LangSEntity` SET `id` = ?,`language` = ?,`code` = ?,`is_auto` = ?,`is_src` = ?,`screen` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object obj) {
        LangSEntity langSEntity = (LangSEntity) obj;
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
        // The seventh parameter feeds the WHERE clause and carries the same value as the first, so
        // an update never moves a row to a new id.
        statement.bindLong(7, langSEntity.id);
    }
}
