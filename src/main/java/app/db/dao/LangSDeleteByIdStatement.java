/*
 * Supplies Room's shared, reusable statement that deletes the LangSEntity row whose id equals its
 * single bound argument.
 */
package app.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;


public final class LangSDeleteByIdStatement extends SharedSQLiteStatement {
    public LangSDeleteByIdStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM LangSEntity WHERE id = ?";
    }
}
