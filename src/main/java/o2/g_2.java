package o2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import s2.f_2;

/**
 * The minified base of the recovered TransS/TransV entity adapters (Room's insertion and update
 * adapters, merged by R8): c is the statement's SQL, e binds one entity; insertAndReturnId runs
 * an insert, handle an update.
 */
public abstract class g_2 extends SharedSQLiteStatement {
    public g_2(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return c();
    }

    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            e(new f_2(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            e(new f_2(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
