/*
 * Shared statement that deletes every TransSEntity row; it has no placeholders, so nothing is
 * bound before executing it.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransSDeleteAllQuery extends SharedSQLiteStatement {
    public TransSDeleteAllQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TransSEntity";
    }
}
