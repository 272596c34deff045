/*
 * Updates one TransVEntity through the DAO's update adapter inside a Room transaction and returns
 * the integer that handle reports.
 */
package app.db.dao;

import androidx.room.RoomDatabase;

import app.db.entities.TransVEntity;

import java.util.concurrent.Callable;

public final class UpdateRowCallable implements Callable<Integer> {
    public final TransVDaoImpl dao;
    public final TransVEntity entity;

    public UpdateRowCallable(TransVDaoImpl dao, TransVEntity transVEntity) {
        this.dao = dao;
        this.entity = transVEntity;
    }

    @Override
    public final Integer call() {
        RoomDatabase db = dao.database;
        db.beginTransaction();
        try {
            // The int is boxed for the Integer return.
            Integer handle = dao.updateAdapter.handle(entity);
            // The transaction is marked successful only after handle returns, so an exception
            // skips this step and leaves the update uncommitted.
            db.setTransactionSuccessful();

            return handle;
        } finally {
            // endTransaction runs on every path. It commits only when the transaction was marked
            // successful.
            db.endTransaction();
        }
    }
}
