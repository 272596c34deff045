/*
 * Implements TransMulDao by hand with Room's runtime classes. insert runs a transaction through
 * TransMulInsertAdapter on Room's executor and hands the new id to the coroutine. getAll returns
 * LiveData that re-runs its query whenever the invalidation tracker reports a change to
 * TransMulEntity.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Data access for the multi-translation history, written in the shape of the other DAOs here.
 */
public final class TransMulDaoImpl implements TransMulDao {
    /**
     * This is the database shared with AppDatabase_Impl, and its tracker and transactions serve
     * both methods.
     */
    public final RoomDatabase __db;
    public final TransMulInsertAdapter __insertAdapter;

    public TransMulDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new TransMulInsertAdapter(__db);
    }

    @Override
    public Object insert(TransMulEntity entity, Continuation<? super Long> continuation) {
        // CoroutinesRoom.execute runs the block off the calling thread and resumes the
        // continuation with its result. The false means Room adds no transaction of its own, which
        // is why the block opens one itself.
        return CoroutinesRoom.execute(this.__db, false, () -> {
            this.__db.beginTransaction();
            try {
                // With id 0 the adapter binds NULL and SQLite assigns a new id. With an existing
                // id that row is replaced, and that id is given back.
                long id = this.__insertAdapter.insertAndReturnId(entity);
                this.__db.setTransactionSuccessful();
                return id;
            } finally {
                this.__db.endTransaction();
            }
        }, continuation);
    }

    @Override
    public LiveData<List<TransMulEntity>> getAll() {
        // The statement is acquired once for each getAll call and reused every time the LiveData
        // re-runs.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM TransMulEntity ORDER BY id DESC", 0);
        // The callable re-runs whenever the tracker marks TransMulEntity as changed. The false
        // means it runs outside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"TransMulEntity"}, false, () -> {
            Cursor cursor = DBUtil.query(this.__db, statement, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // The order of these names matches the constructor: texts[0] is input_text, and so
                // on through texts[6], which is target_lang_code. Their positions are looked up
                // again for every row.
                String[] columns = {"input_text", "output_text", "source_language", "target_language", "language_tag", "source_lang_code", "target_lang_code"};
                int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "can_favourite");
                List<TransMulEntity> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String[] texts = new String[columns.length];
                    for (int i = 0; i < columns.length; i++) {
                        int index = CursorUtil.getColumnIndexOrThrow(cursor, columns[i]);
                        texts[i] = cursor.isNull(index) ? null : cursor.getString(index);
                    }
                    // Any nonzero can_favourite counts as true. For example, 1 gives true and 0
                    // gives false.
                    list.add(new TransMulEntity(cursor.getLong(idIndex), texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], cursor.getInt(favouriteIndex) != 0));
                }
                return list;
            } finally {
                cursor.close();
            }
        });
    }
}
