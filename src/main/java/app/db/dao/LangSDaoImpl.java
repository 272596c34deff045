/*
 * Implements LangSEntity data access by handing each operation to a small Callable that reads the
 * DAO's public fields. The insert and update adapters are built once in the constructor and shared
 * by every write. Writes run through CoroutinesRoom.execute and resume the caller's Continuation
 * with a row id or a count. Each live getter acquires its query once per call and hands it to a
 * Callable that keeps it for every rerun. getByScreenAndSource binds a new query for each one-shot
 * lookup.
 */
package app.db.dao;

import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.entities.LangSEntity;

/**
 * Data access for LangSEntity. Reads that return LiveData watch the LangSEntity table,
 * while one-shot reads and writes go through DatabaseCoroutines.
 */
public final class LangSDaoImpl implements LangSDao {
    public final RoomDatabase __db;
    public final LangSInsertAdapter __insertAdapter;
    public final LangSUpdateAdapter __updateAdapter;

    public LangSDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapter = new LangSInsertAdapter(__db);
        this.__updateAdapter = new LangSUpdateAdapter(__db);
        // created but not kept
        new LangSDeleteByIdStatement(__db);
        new LangSDeleteAllStatement(__db);
    }

    @Override
    public Object insert(LangSEntity langSEntity, Continuation<? super Long> continuation) {
        // The false flag leaves transactions to LangSInsertCall, which opens its own. The result
        // is the new row id.
        return CoroutinesRoom.execute(this.__db, false, new LangSInsertCall(this, langSEntity), continuation);
    }

    @Override
    public LiveData<LangSEntity> getSourceLanguage() {
        // Matches only screen-1 rows flagged as source. LangSFirstSourceCall maps just the first
        // match, so the LiveData holds null while none exists.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"LangSEntity"}, false, new LangSFirstSourceCall(this, RoomSQLiteQuery.acquire("SELECT * FROM LangSEntity where screen = 1 AND is_src = 1", 0)));
    }

    @Override
    public Object update(LangSEntity langSEntity, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, false, new LangSUpdateCall(this, langSEntity), continuation);
    }

    @Override
    public LiveData<List<LangSEntity>> getScreenLanguages() {
        // Newest ids come first because of the SQL. LangSScreenDescCall keeps the cursor's order.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"LangSEntity"}, false, new LangSScreenDescCall(this, RoomSQLiteQuery.acquire("SELECT * FROM LangSEntity where screen = 1 ORDER BY id DESC", 0)));
    }

    @Override
    public LiveData<LangSEntity> getNonSourceLanguage() {
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"LangSEntity"}, false, new LangSFirstNonSourceCall(this, RoomSQLiteQuery.acquire("SELECT * FROM LangSEntity where screen = 1 AND is_src = 0", 0)));
    }

    @Override
    public Object insertOrUpdate(LangSEntity langSEntity, Continuation<? super Integer> continuation) {
        // The body lives in the interface's static default implementation, which receives this DAO
        // as its receiver.
        return LangSDao.DefaultImpls.insertOrUpdate(this, langSEntity, continuation);
    }

    @Override
    public Object getByScreenAndSource(boolean isSrc, int screen, Continuation<? super LangSEntity> continuation) {
        // A fresh RoomSQLiteQuery is acquired on every call because LangSFirstByScreenAndSourceCall releases
        // it after one run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from LangSEntity WHERE screen = ? AND is_src = ?", 2);
        query.bindLong(1, screen);
        // Flags are stored as 0 or 1. For example, (true, 2) looks up screen 2 with is_src 1.
        query.bindLong(2, isSrc ? 1L : 0L);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new LangSFirstByScreenAndSourceCall(this, query), continuation);
    }
}
