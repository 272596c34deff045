/*
 * Shared statement that removes every TransVEntity row; it has no placeholders, so deleteAll
 * executes it without binding anything.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransVDeleteAllQuery extends SharedSQLiteStatement {
    public TransVDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TransVEntity";
    }
}
