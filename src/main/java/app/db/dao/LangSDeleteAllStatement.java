/*
 * Supplies Room's shared, reusable statement that empties the LangSEntity table; it takes no bind
 * arguments.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class LangSDeleteAllStatement extends SharedSQLiteStatement {
    public LangSDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM LangSEntity";
    }
}
