package app.db.dao;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import coroutines.DatabaseCoroutines;
import database.Database;
import database.Query;
import database.TrackingLiveData;
import entity.LangSEntity;

/**
 * Data access for LangSEntity. Reads that return TrackingLiveData watch the LangSEntity table,
 * while one-shot reads and writes go through DatabaseCoroutines.
 */
public final class LangSDaoImpl implements LangSDao {
    public final Database __db;
    public final LangSInsertAdapter __insertAdapter;
    public final LangSUpdateAdapter __updateAdapter;

    public LangSDaoImpl(Database __db) {
        this.__db = __db;
        this.__insertAdapter = new LangSInsertAdapter(__db);
        this.__updateAdapter = new LangSUpdateAdapter(__db);
        // created but not kept
        new LangSDeleteByIdStatement(__db);
        new LangSDeleteAllStatement(__db);
    }

    @Override // app.db.dao.LangSDao
    public Object insert(LangSEntity langSEntity, LangSContinuation continuation) {
        // Runs LangSInsertCall, where a key conflict aborts the insert.
        return DatabaseCoroutines.execute(this.__db, new LangSInsertCall(this, langSEntity), continuation);
    }

    @Override // app.db.dao.LangSDao
    public TrackingLiveData getSourceLanguage() {
        // There is no ORDER BY, so when several rows match, SQLite decides which one comes first.
        return this.__db.invalidationTracker.createLiveData(new String[]{"LangSEntity"}, false, new LangSFirstSourceCall(this, Query.acquire("SELECT * FROM LangSEntity where screen = 1 AND is_src = 1", 0)));
    }

    @Override // app.db.dao.LangSDao
    public Object update(LangSEntity langSEntity, LangSContinuation continuation) {
        return DatabaseCoroutines.execute(this.__db, new LangSUpdateCall(this, langSEntity), continuation);
    }

    @Override // app.db.dao.LangSDao
    public TrackingLiveData getScreenLanguages() {
        // Returns the rows with the highest id first.
        return this.__db.invalidationTracker.createLiveData(new String[]{"LangSEntity"}, false, new LangSScreenDescCall(this, Query.acquire("SELECT * FROM LangSEntity where screen = 1 ORDER BY id DESC", 0)));
    }

    @Override // app.db.dao.LangSDao
    public TrackingLiveData getNonSourceLanguage() {
        // is_src = 0 selects the rows on screen 1 that are not marked as source.
        return this.__db.invalidationTracker.createLiveData(new String[]{"LangSEntity"}, false, new LangSFirstNonSourceCall(this, Query.acquire("SELECT * FROM LangSEntity where screen = 1 AND is_src = 0", 0)));
    }

    @Override // app.db.dao.LangSDao
    public Object insertOrUpdate(LangSEntity langSEntity, Continuation<? super Integer> continuation) {
        // The logic lives in LangSDao's default implementation. This method only delegates to it.
        return LangSDao.DefaultImpls.insertOrUpdate(this, langSEntity, continuation);
    }

    @Override // app.db.dao.LangSDao
    public Object getByScreenAndSource(boolean isSrc, int screen, LangSContinuation continuation) {
        // A fresh Query is acquired on every call because LangSFirstByScreenAndSourceCall releases
        // it after one run.
        Query query = Query.acquire("SELECT * from LangSEntity WHERE screen = ? AND is_src = ?", 2);
        query.bindLong(1, screen);
        // isSrc is bound as 1 or 0, which matches how the adapters write it.
        query.bindLong(2, isSrc ? 1L : 0L);
        return DatabaseCoroutines.executeCancellable(this.__db, new CancellationSignal(), new LangSFirstByScreenAndSourceCall(this, query), continuation);
    }
}
