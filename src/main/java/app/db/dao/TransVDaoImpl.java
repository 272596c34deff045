/*
 * Reads and writes TransVEntity rows for the TransVDao contract, mostly by handing Callables to
 * CoroutinesRoom.execute with the caller's continuation. Insert, update and the single-row lookup
 * are delegated to separate callable classes that receive this DAO. The two deletes are written
 * inline around shared statements built in the constructor. getAll returns LiveData backed by a
 * TransVAllCallable that Room reruns when the TransVEntity table changes, and upsert goes to the
 * interface's default implementation.
 */
package app.db.dao;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import app.db.entities.TransVEntity;

public final class TransVDaoImpl implements TransVDao {

    /**
     * TransVAllCallable queries this database through the DAO reference it receives, so inline and
     * delegated reads share one database.
     */
    public final RoomDatabase database;

    public final TransVInsertAdapter insertAdapter;

    public final TransVUpdateAdapter updateAdapter;

    /**
     * Shared statement for deleteById; acquire() and release() bracket each use.
     */
    public final TransVDeleteByIdQuery deleteByIdStatement;

    /**
     * Shared statement for deleteAll, which has no placeholders.
     */
    public final TransVDeleteAllQuery deleteAllStatement;

    public TransVDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TransVInsertAdapter(database);
        this.updateAdapter = new TransVUpdateAdapter(database);
        this.deleteByIdStatement = new TransVDeleteByIdQuery(database);
        this.deleteAllStatement = new TransVDeleteAllQuery(database);
    }

    @Override
    public Object insert(final TransVEntity conversation, final Continuation<? super Long> $completion) {
        // The write itself happens in InsertRowCallable. This method only passes it and the
        // continuation to CoroutinesRoom.execute.
        return CoroutinesRoom.execute(database, false, new InsertRowCallable(this, conversation), $completion
        );
    }

    @Override
    public Object update(final TransVEntity conversation, final Continuation<? super Integer> $completion) {
        // As with insert, UpdateRowCallable holds the work, and the Integer this completes with
        // comes from that callable.
        return CoroutinesRoom.execute(database, false, new UpdateRowCallable(this, conversation), $completion
        );
    }

    /**
     * Completes with Unit whether or not a row had that id, because the count from
     * executeUpdateDelete is discarded.
     */
    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, false, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SharedSQLiteStatement deleteByIdQuery = deleteByIdStatement;
                SupportSQLiteStatement statement = deleteByIdQuery.acquire();
                // The id is bound on every call, because acquire() can return the same compiled
                // statement that an earlier call used.
                statement.bindLong(1, id);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    // The return sits inside try, so the finally block still ends the transaction
                    // and releases the statement before the value reaches the caller.
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByIdQuery.release(statement);
                }
            }
        }, $completion
        );
    }

    /**
     * Removes every TransVEntity row in one transaction. On an empty table it deletes nothing and
     * still completes with Unit.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, false, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SharedSQLiteStatement deleteAllQuery = deleteAllStatement;
                // Nothing is bound, because the DELETE has no parameters.
                SupportSQLiteStatement statement = deleteAllQuery.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Releasing after the transaction ends, on failure too, returns the shared
                    // statement for the next deleteAll.
                    deleteAllQuery.release(statement);
                }
            }
        }, $completion
        );
    }

    @Override
    public Object findById(final long id, final Continuation<? super TransVEntity> $completion) {
        final String query = "SELECT * from TransVEntity WHERE id = ?";

        // A new statement per call, bound before CoroutinesRoom.execute runs the callable, so separate lookups
        // never share bindings.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);

        statement.bindLong(1, id);

        // Handed to CoroutinesRoom.execute together with the QueryRecordCallable, so the lookup
        // follows the calling coroutine.
        final CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new QueryRecordCallable(this, statement),
                $completion);
    }

    @Override
    public Object upsert(final TransVEntity entity, final Continuation<? super Integer> $completion) {
        // Delegates to the default upsert in TransVDao and passes this DAO as the object it works
        // on.
        return TransVDao.DefaultImpls.upsert(this, entity, $completion);
    }

    /**
     * Returns LiveData of all rows with the highest id first, refreshed whenever the TransVEntity
     * table is reported changed.
     */
    @Override
    public LiveData<List<TransVEntity>> getAll() {
        final String query = "SELECT * FROM TransVEntity ORDER BY id DESC";

        // The zero means the query has no placeholders, so nothing is bound. The statement is then
        // held by TransVAllCallable instead of being released here.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 0);


        // The array names the table whose changes trigger a rerun; false means the query does not
        // run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"TransVEntity"}, false, new TransVAllCallable(this,
                statement));
    }

}
