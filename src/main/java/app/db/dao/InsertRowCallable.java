/*
 * Inserts one TransVEntity through the DAO's insert adapter inside a Room transaction and returns
 * the row id that insertAndReturnId gives back.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import app.db.entities.TransVEntity;

import java.util.concurrent.Callable;

public final class InsertRowCallable implements Callable<Long> {
    public final TransVDaoImpl dao;
    public final TransVEntity entity;

    public InsertRowCallable(TransVDaoImpl dao, TransVEntity transVEntity) {
        this.dao = dao;
        this.entity = transVEntity;
    }

    @Override
    public final Long call() {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            Long insertAndReturnId = dao.insertAdapter.insertAndReturnId(entity);
            // The transaction is marked successful only after the insert returns, so an exception
            // skips this step and nothing is committed.
            db.setTransactionSuccessful();

            return insertAndReturnId;
        } finally {
            // endTransaction runs on every path. It commits only when the transaction was marked
            // successful.
            db.endTransaction();
        }
    }
}
