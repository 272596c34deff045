/*
 * Supplies Room's shared, reusable statement that removes every LanguageCEntity row; deleteAll
 * acquires and releases it around each run.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class LanguageCDeleteAllStatement extends SharedSQLiteStatement {
    public LanguageCDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM LanguageCEntity";
    }
}
