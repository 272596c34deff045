/*
 * Shared statement that deletes the TransVEntity row whose id is bound at index 1, as deleteById
 * does before each execution.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransVDeleteByIdQuery extends SharedSQLiteStatement {
    public TransVDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TransVEntity WHERE id = ?";
    }
}
