/*
 * Shared statement that deletes the TransSEntity row whose id is bound at index 1, as deleteById
 * does before each execution.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TransSDeleteByIdQuery extends SharedSQLiteStatement {
    public TransSDeleteByIdQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM TransSEntity WHERE id = ?";
    }
}
