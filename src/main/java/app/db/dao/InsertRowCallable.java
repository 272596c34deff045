package app.db.dao;

import database.Database;
import entity.TransVEntity;

import java.util.concurrent.Callable;

/**
 * Inserts one entity inside a transaction and returns whatever id the insert adapter reports.
 */
public final class InsertRowCallable implements Callable<Object> {
    public final TransVDaoImpl dao;
    public final TransVEntity entity;

    public InsertRowCallable(TransVDaoImpl dao, TransVEntity transVEntity) {
        this.dao = dao;
        this.entity = transVEntity;
    }

    @Override
    public final Object call() {
        Database db = dao.__db;
        db.beginTransaction();
        try {
            Object insertAndReturnId = dao.__insertAdapterOfTransVEntity.insertAndReturnId(entity);
            // Reached only if the insert did not throw; endTransaction in finally runs on both
            // paths.
            db.setTransactionSuccessful();

            return insertAndReturnId;
        } finally {
            db.endTransaction();
        }
    }
}
