package app.db.dao;

import database.Database;
import database.SharedStatement;

public final class LangSDeleteAllStatement extends SharedStatement {
    public LangSDeleteAllStatement(Database database) {
        super(database);
    }

    @Override // database.SharedStatement
    public String createQuery() {
        // Removes every row, since there is no WHERE clause.
        return "DELETE FROM LangSEntity";
    }
}
