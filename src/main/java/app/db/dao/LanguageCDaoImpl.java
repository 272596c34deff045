/*
 * Implements LanguageCEntity data access with both suspending and blocking entry points. Single
 * inserts replace any row with the same key, while bulk inserts abort on conflict. Both writes
 * commit only if the write finishes. deleteAll borrows the shared delete statement, runs it in a
 * transaction and hands it back. The full table is exposed as LiveData that reruns when the
 * LanguageCEntity table is invalidated.
 */
package app.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import java.util.List;

import kotlin.coroutines.Continuation;
import app.db.entities.LanguageCEntity;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class LanguageCDaoImpl implements LanguageCDao {
    public final RoomDatabase __db;
    public final LanguageCInsertOrAbortAdapter __insertOrAbortAdapter;
    public final LanguageCInsertOrReplaceAdapter __insertOrReplaceAdapter;
    public final LanguageCDeleteAllStatement __preparedStmtOfDeleteAll;

    public LanguageCDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertOrReplaceAdapter = new LanguageCInsertOrReplaceAdapter(__db);
        this.__insertOrAbortAdapter = new LanguageCInsertOrAbortAdapter(__db);
        // created but not kept
        new LanguageCUpdateAdapter(__db);
        new LanguageCDeleteByIdStatement(__db);
        this.__preparedStmtOfDeleteAll = new LanguageCDeleteAllStatement(__db);
    }

    @Override
    public Object insert(final LanguageCEntity languageCEntity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, false, new Callable<Long>() {
            @Override
            public Long call() {
                LanguageCDaoImpl.this.__db.beginTransaction();
                try {
                    // Uses the OR REPLACE adapter, so an entity whose id already exists overwrites
                    // that row rather than failing.
                    long id = LanguageCDaoImpl.this.__insertOrReplaceAdapter.insertAndReturnId(languageCEntity);
                    LanguageCDaoImpl.this.__db.setTransactionSuccessful();
                    return Long.valueOf(id);
                } finally {
                    LanguageCDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public List<Long> insertAll(ArrayList<LanguageCEntity> list) {
        // insertAll blocks the calling thread. Room's guard throws IllegalStateException if the
        // call comes from a coroutine context inherited from a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // OR ABORT means one conflicting row throws; setTransactionSuccessful is then skipped
            // and the whole batch rolls back. Ids come back in list order.
            List<Long> ids = this.__insertOrAbortAdapter.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
            return ids;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, false, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared statement is acquired before the transaction begins and must be
                // returned through release afterwards.
                SupportSQLiteStatement statement = LanguageCDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                LanguageCDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    LanguageCDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    LanguageCDaoImpl.this.__db.endTransaction();
                    // Released after endTransaction, even when the delete throws, so the next
                    // deleteAll can reuse the compiled statement.
                    LanguageCDaoImpl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<LanguageCEntity>> getAllLanguages() {
        // Ascending id order is fixed by the SQL, and the query object passes to
        // LanguageCListCall.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"LanguageCEntity"}, false, new LanguageCListCall(this, RoomSQLiteQuery.acquire("SELECT * FROM LanguageCEntity ORDER BY id ASC", 0)));
    }
}
