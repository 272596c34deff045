package database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import sqlite.SqlStatement;

/**
 * The stripped-package base of the recovered LangS/LanguageC entity adapters (Room's insertion
 * and update adapters): createQuery is the SQL, bind binds one entity; insertAndReturnId and
 * insertAndReturnIdsList run inserts, handle an update.
 */
public abstract class EntityAdapter extends SharedSQLiteStatement {
    public EntityAdapter(RoomDatabase database, int kind) {
        super(database);
    }

    @Override
    public abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object obj);

    public final long insertAndReturnId(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public final List<Long> insertAndReturnIdsList(List<?> entities) {
        SupportSQLiteStatement statement = acquire();
        try {
            List<Long> ids = new ArrayList<>();
            for (Object entity : entities) {
                bind(new SqlStatement(statement), entity);
                ids.add(statement.executeInsert());
            }
            return ids;
        } finally {
            release(statement);
        }
    }

    public final int handle(Object entity) {
        SupportSQLiteStatement statement = acquire();
        try {
            bind(new SqlStatement(statement), entity);
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
