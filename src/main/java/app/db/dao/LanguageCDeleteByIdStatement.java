package app.db.dao;

import database.Database;
import database.SharedStatement;

public final class LanguageCDeleteByIdStatement extends SharedStatement {
    public LanguageCDeleteByIdStatement(Database database) {
        super(database);
    }

    @Override // database.SharedStatement
    public String createQuery() {
        // One placeholder, the id to delete. An id with no row deletes nothing.
        return "DELETE FROM LanguageCEntity WHERE id = ?";
    }
}
