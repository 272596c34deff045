package app.db.dao;

import database.Database;
import database.SharedStatement;

public final class LanguageCDeleteAllStatement extends SharedStatement {
    public LanguageCDeleteAllStatement(Database database) {
        super(database);
    }

    @Override // database.SharedStatement
    public String createQuery() {
        // Removes every row, since there is no WHERE clause.
        return "DELETE FROM LanguageCEntity";
    }
}
