package s2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The minified SupportSQLiteStatement the recovered entity adapters bind through: B binds NULL,
 * g0 a string (value first), W a number.
 */
public final class f_2 {
    private final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void B(int index) {
        statement.bindNull(index);
    }

    public void g0(String value, int index) {
        statement.bindString(index, value);
    }

    public void W(int index, long value) {
        statement.bindLong(index, value);
    }
}
