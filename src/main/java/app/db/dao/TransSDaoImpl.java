/*
 * Reads and writes TransSEntity rows for the TranslationDao contract, with suspending calls for
 * insert, update, delete and single-row lookups and a LiveData list of favourites. Each suspending
 * method wraps its SQL in a Callable and passes it with the caller's continuation to
 * CoroutinesRoom.execute, which suspends the caller while Room runs the callable. Writes reuse the
 * adapters and the delete statement built once in the constructor, all tied to the one
 * RoomDatabase. findById and findByLanguages each acquire their own RoomSQLiteQuery and bind it
 * before handing it over. Their callables release it after closing the cursor.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.room.SharedSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * Writes, reads and deletes TransSEntity rows. Every statement used here is bound before it runs, and
 * every path through a method reaches a finally block that hands it back or calls v() on it.
 */
public final class TransSDaoImpl implements TranslationDao {

    /**
     * Every adapter, statement and transaction here goes through this one instance, so the
     * beginTransaction and endTransaction calls below cover the writes the adapters make.
     */
    public final RoomDatabase database;

    /**
     * Compiled once and shared by deleteById, which acquires it, binds the id afresh and releases
     * it on every call, because the same compiled statement can be handed out again.
     */
    public final TransSDeleteByIdQuery deleteByIdStatement;

    /**
     * Used only by insert(), where insertAndReturnId binds the entity into the INSERT OR ABORT and
     * returns the row id SQLite reports for the new row.
     */
    public final TransSInsertAdapter insertAdapter;

    /**
     * Used only by update(), where handle() binds the entity into the UPDATE and returns how many
     * rows it changed, 0 when no row carries the entity's id.
     */
    public final TransSUpdateAdapter updateAdapter;

    /**
     * Builds each adapter and statement once against the given database so every later call reuses
     * them instead of recreating them.
     */
    public TransSDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new TransSInsertAdapter(database);
        this.updateAdapter = new TransSUpdateAdapter(database);
        this.deleteByIdStatement = new TransSDeleteByIdQuery(database);
        new TransSDeleteAllQuery(database);
    }

    /**
     * Stores a translation (a favourite when favouriteStatus is set) and completes with its new id.
     */
    @Override
    public Object insert(final TransSEntity entity, final Continuation<? super Long> $completion) {
        // The false argument tells CoroutinesRoom.execute not to open a transaction itself,
        // because the callable opens its own. If the INSERT OR ABORT hits a constraint conflict it
        // throws before setTransactionSuccessful, and endTransaction then rolls the insert back.
        return CoroutinesRoom.execute(database, false, new Callable<Long>() {
            @Override
            public Long call() {
                database.beginTransaction();
                try {
                    // For an entity whose id is 0, the adapter's nullif binds NULL, so the
                    // returned id is one the database chose rather than 0. Any other id comes back
                    // as the id that was bound.
                    long id = insertAdapter.insertAndReturnId(entity);
                    // Marking success just before returning is what makes endTransaction commit.
                    // When the insert throws, this call is skipped and the finally block rolls the
                    // change back.
                    database.setTransactionSuccessful();
                    return id;
                } finally {
                    // Runs on both the normal and the exception path, so no transaction is left
                    // open on the shared database. It commits or rolls back depending on whether
                    // setTransactionSuccessful was reached.
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Rewrites the stored row with the entity's id and completes with the number of rows changed.
     */
    @Override
    public Object update(final TransSEntity entity, final Continuation<? super Integer> $completion) {
        // Uses the same pattern as insert: execute does not wrap the work, and the callable's own
        // transaction decides between commit and rollback.
        return CoroutinesRoom.execute(database, false, new Callable<Integer>() {
            @Override
            public Integer call() {
                database.beginTransaction();
                try {
                    // A count of 0 is a normal result, not an error, when no row has entity.id.
                    // Callers must check the returned count to learn whether the row existed.
                    int changed = updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return changed;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Deletes the row whose id equals the argument. An id with no matching row deletes nothing and
     * still completes normally.
     */
    @Override
    public Object deleteById(final long id, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, false, new Callable<Unit>() {
            @Override
            public Unit call() {
                final SharedSQLiteStatement deleteQuery = deleteByIdStatement;
                // acquire() returns the shared compiled statement, or a separate one if that is
                // already in use, so the id must be bound here on each call before executing.
                SupportSQLiteStatement statement = deleteQuery.acquire();
                statement.bindLong(1, id);
                // Only the execution sits inside the transaction; the id is bound before it
                // starts. A failure in executeUpdateDelete skips setTransactionSuccessful, so
                // nothing is committed.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // Releasing after endTransaction, on the failure path too, returns the shared
                    // statement for the next deleteById. Without this, it would stay checked out.
                    deleteQuery.release(statement);
                }

                // Completes with Unit.INSTANCE rather than a row count, so a caller cannot tell whether
                // a row existed.
                return Unit.INSTANCE;
            }
        }, $completion);
    }

    /**
     * Returns LiveData of the favourite rows. Room reruns the query whenever the TransSEntity
     * table is reported changed, so inserts, updates and deletes through this DAO refresh the
     * list.
     */
    @Override
    public LiveData<List<TransSEntity>> getAllFlow() {
        final String query = "SELECT * FROM TransSEntity WHERE favourite_status = ?";

        // One statement is acquired and bound here and handed to TranslationListCall, so the same
        // binding of 1 applies to every rerun of the LiveData query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        // The adapters store favouriteStatus as 1 or 0, so binding 1 keeps only favourites; a row
        // saved with favouriteStatus false never appears in this list.
        statement.bindLong(1, 1);


        // The array names the table whose invalidations trigger a refresh; false means the query
        // is not run inside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"TransSEntity"}, false, new TranslationListCall(this, statement));
    }

    /**
     * Completes with the row whose id matches the argument, or with null when there is none.
     */
    @Override
    public Object findById(final long id, final Continuation<? super TransSEntity> $completion) {
        final String query = "SELECT * from TransSEntity WHERE id = ?";

        // The query comes from Room's RoomSQLiteQuery pool and is bound here on the calling
        // thread. The callable's finally hands it back, so the callable can run only once.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 1);
        statement.bindLong(1, id);

        // Given to CoroutinesRoom.execute together with the callable, so the lookup is tied to the
        // calling coroutine's cancellation.
        final CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<TransSEntity>() {
            @Override
            public TransSEntity call() {
                final RoomSQLiteQuery _statement = statement;
                // The false argument keeps the live cursor instead of copying its rows into
                // memory, which is why the cursor is closed in the finally block below.
                Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column positions are resolved by name rather than assumed, so the reads
                    // below don't depend on the order SELECT * returns. A column missing from the
                    // table throws IllegalArgumentException here, before any row is read.
                    final int cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int cSourceToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
                    final int cDisplaySrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
                    final int cSourceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
                    final int cSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
                    final int cShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
                    final int cSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
                    final int cSrcIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
                    final int cSrcBcp47Code = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
                    final int cDisplayTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
                    final int cTargetLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
                    final int cTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
                    final int cShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
                    final int cTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
                    final int cTarIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
                    final int cTarBcp47Code = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
                    final int cFavouriteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
                    final TransSEntity _result;
                    // moveToFirst is false on an empty result, which is how an unknown id becomes
                    // a null result instead of an exception.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        // The id is read as a plain long without a null check, because the row was
                        // selected by id = ?, which a NULL id never satisfies.
                        _tmpId = _cursor.getLong(cId);
                        final String _tmpSourceToTarget;
                        // Every text column is checked with isNull first so that SQL NULL reaches
                        // the entity as Java null. The same check repeats for each String column
                        // below.
                        if (_cursor.isNull(cSourceToTarget)) {
                            _tmpSourceToTarget = null;
                        } else {
                            _tmpSourceToTarget = _cursor.getString(cSourceToTarget);
                        }
                        final String _tmpDisplaySrcLanguage;
                        if (_cursor.isNull(cDisplaySrcLanguage)) {
                            _tmpDisplaySrcLanguage = null;
                        } else {
                            _tmpDisplaySrcLanguage = _cursor.getString(cDisplaySrcLanguage);
                        }
                        final String _tmpSourceLanguage;
                        if (_cursor.isNull(cSourceLanguage)) {
                            _tmpSourceLanguage = null;
                        } else {
                            _tmpSourceLanguage = _cursor.getString(cSourceLanguage);
                        }
                        final String _tmpSourceText;
                        if (_cursor.isNull(cSourceText)) {
                            _tmpSourceText = null;
                        } else {
                            _tmpSourceText = _cursor.getString(cSourceText);
                        }
                        final String _tmpShowSrcCountry;
                        if (_cursor.isNull(cShowSrcCountry)) {
                            _tmpShowSrcCountry = null;
                        } else {
                            _tmpShowSrcCountry = _cursor.getString(cShowSrcCountry);
                        }
                        final String _tmpSrcCountry;
                        if (_cursor.isNull(cSrcCountry)) {
                            _tmpSrcCountry = null;
                        } else {
                            _tmpSrcCountry = _cursor.getString(cSrcCountry);
                        }
                        final String _tmpSrcIso3Code;
                        if (_cursor.isNull(cSrcIso3Code)) {
                            _tmpSrcIso3Code = null;
                        } else {
                            _tmpSrcIso3Code = _cursor.getString(cSrcIso3Code);
                        }
                        final String _tmpSrcBcp47Code;
                        if (_cursor.isNull(cSrcBcp47Code)) {
                            _tmpSrcBcp47Code = null;
                        } else {
                            _tmpSrcBcp47Code = _cursor.getString(cSrcBcp47Code);
                        }
                        final String _tmpDisplayTarLanguage;
                        if (_cursor.isNull(cDisplayTarLanguage)) {
                            _tmpDisplayTarLanguage = null;
                        } else {
                            _tmpDisplayTarLanguage = _cursor.getString(cDisplayTarLanguage);
                        }
                        final String _tmpTargetLanguage;
                        if (_cursor.isNull(cTargetLanguage)) {
                            _tmpTargetLanguage = null;
                        } else {
                            _tmpTargetLanguage = _cursor.getString(cTargetLanguage);
                        }
                        final String _tmpTranslateText;
                        if (_cursor.isNull(cTranslateText)) {
                            _tmpTranslateText = null;
                        } else {
                            _tmpTranslateText = _cursor.getString(cTranslateText);
                        }
                        final String _tmpShowTarCountry;
                        if (_cursor.isNull(cShowTarCountry)) {
                            _tmpShowTarCountry = null;
                        } else {
                            _tmpShowTarCountry = _cursor.getString(cShowTarCountry);
                        }
                        final String _tmpTarCountry;
                        if (_cursor.isNull(cTarCountry)) {
                            _tmpTarCountry = null;
                        } else {
                            _tmpTarCountry = _cursor.getString(cTarCountry);
                        }
                        final String _tmpTarIso3Code;
                        if (_cursor.isNull(cTarIso3Code)) {
                            _tmpTarIso3Code = null;
                        } else {
                            _tmpTarIso3Code = _cursor.getString(cTarIso3Code);
                        }
                        final String _tmpTarBcp47Code;
                        if (_cursor.isNull(cTarBcp47Code)) {
                            _tmpTarBcp47Code = null;
                        } else {
                            _tmpTarBcp47Code = _cursor.getString(cTarBcp47Code);
                        }
                        final boolean _tmpFavouriteStatus;
                        // favourite_status is read as an int and compared with 0: 1 gives true, 0
                        // gives false, and any other non-zero value also gives true.
                        _tmpFavouriteStatus = _cursor.getInt(cFavouriteStatus) != 0;
                        // Arguments follow the entity constructor's order, which mirrors the
                        // column order the insert adapter writes. Because most parameters are
                        // Strings, swapping two of them would still compile and silently mix up
                        // fields.
                        _result = new TransSEntity(_tmpId, _tmpSourceToTarget, _tmpDisplaySrcLanguage, _tmpSourceLanguage, _tmpSourceText, _tmpShowSrcCountry, _tmpSrcCountry, _tmpSrcIso3Code, _tmpSrcBcp47Code, _tmpDisplayTarLanguage, _tmpTargetLanguage, _tmpTranslateText, _tmpShowTarCountry, _tmpTarCountry, _tmpTarIso3Code, _tmpTarBcp47Code, _tmpFavouriteStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally also covers the
                    // exception path, for example when a column lookup throws. Once released, the
                    // query must not be used again.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Looks up the newest favourite with exactly these source and target ISO3 codes and texts, and
     * completes with null when none match.
     */
    @Override
    public Object findByLanguages(final String src_iso3, final String source_text, final String tar_iso3, final String translate_text, final Continuation<? super TransSEntity> $completion) {
        // If rows 4 and 9 both match all four values and are favourites, ORDER BY id DESC LIMIT 1
        // returns row 9. A match that is not a favourite is never returned.
        final String query = "SELECT * FROM TransSEntity WHERE src_iso3_code = ? AND source_text = ? AND tar_iso3_code = ? AND translate_text = ? AND favourite_status = 1  ORDER BY id DESC LIMIT 1";

        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(query, 4);
        // A null argument is bound as SQL NULL, and column = NULL is never true in SQL. So any
        // null argument makes the lookup complete with null, even when a row stores NULL in that
        // column.
        if (src_iso3 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, src_iso3);
        }
        if (source_text == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, source_text);
        }
        if (tar_iso3 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tar_iso3);
        }
        if (translate_text == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, translate_text);
        }

        // Given to CoroutinesRoom.execute with the callable, as in findById, so the lookup follows
        // the caller's coroutine.
        final CancellationSignal cancellationSignal = new CancellationSignal();

        return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<TransSEntity>() {
            @Override
            public TransSEntity call() {
                final RoomSQLiteQuery _statement = statement;
                // The cursor is uncopied, as in findById, and is closed in the finally block
                // below.
                Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // The column names and their mapping are the same as in findById. A change to
                    // the entity's columns has to be made in both methods and in both adapters.
                    final int cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int cSourceToTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "source_to_target");
                    final int cDisplaySrcLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_src_language");
                    final int cSourceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
                    final int cSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
                    final int cShowSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_src_country");
                    final int cSrcCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "src_country");
                    final int cSrcIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
                    final int cSrcBcp47Code = CursorUtil.getColumnIndexOrThrow(_cursor, "src_bcp47_code");
                    final int cDisplayTarLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "display_tar_language");
                    final int cTargetLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "target_language");
                    final int cTranslateText = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_text");
                    final int cShowTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "show_tar_country");
                    final int cTarCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_country");
                    final int cTarIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
                    final int cTarBcp47Code = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_bcp47_code");
                    final int cFavouriteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_status");
                    final TransSEntity _result;
                    // LIMIT 1 leaves at most one row in the cursor, so moveToFirst alone decides
                    // between a found entity and null.
                    if (_cursor.moveToFirst()) {
                        final long _tmpId;
                        _tmpId = _cursor.getLong(cId);
                        final String _tmpSourceToTarget;
                        if (_cursor.isNull(cSourceToTarget)) {
                            _tmpSourceToTarget = null;
                        } else {
                            _tmpSourceToTarget = _cursor.getString(cSourceToTarget);
                        }
                        final String _tmpDisplaySrcLanguage;
                        if (_cursor.isNull(cDisplaySrcLanguage)) {
                            _tmpDisplaySrcLanguage = null;
                        } else {
                            _tmpDisplaySrcLanguage = _cursor.getString(cDisplaySrcLanguage);
                        }
                        final String _tmpSourceLanguage;
                        if (_cursor.isNull(cSourceLanguage)) {
                            _tmpSourceLanguage = null;
                        } else {
                            _tmpSourceLanguage = _cursor.getString(cSourceLanguage);
                        }
                        final String _tmpSourceText;
                        if (_cursor.isNull(cSourceText)) {
                            _tmpSourceText = null;
                        } else {
                            _tmpSourceText = _cursor.getString(cSourceText);
                        }
                        final String _tmpShowSrcCountry;
                        if (_cursor.isNull(cShowSrcCountry)) {
                            _tmpShowSrcCountry = null;
                        } else {
                            _tmpShowSrcCountry = _cursor.getString(cShowSrcCountry);
                        }
                        final String _tmpSrcCountry;
                        if (_cursor.isNull(cSrcCountry)) {
                            _tmpSrcCountry = null;
                        } else {
                            _tmpSrcCountry = _cursor.getString(cSrcCountry);
                        }
                        final String _tmpSrcIso3Code;
                        if (_cursor.isNull(cSrcIso3Code)) {
                            _tmpSrcIso3Code = null;
                        } else {
                            _tmpSrcIso3Code = _cursor.getString(cSrcIso3Code);
                        }
                        final String _tmpSrcBcp47Code;
                        if (_cursor.isNull(cSrcBcp47Code)) {
                            _tmpSrcBcp47Code = null;
                        } else {
                            _tmpSrcBcp47Code = _cursor.getString(cSrcBcp47Code);
                        }
                        final String _tmpDisplayTarLanguage;
                        if (_cursor.isNull(cDisplayTarLanguage)) {
                            _tmpDisplayTarLanguage = null;
                        } else {
                            _tmpDisplayTarLanguage = _cursor.getString(cDisplayTarLanguage);
                        }
                        final String _tmpTargetLanguage;
                        if (_cursor.isNull(cTargetLanguage)) {
                            _tmpTargetLanguage = null;
                        } else {
                            _tmpTargetLanguage = _cursor.getString(cTargetLanguage);
                        }
                        final String _tmpTranslateText;
                        if (_cursor.isNull(cTranslateText)) {
                            _tmpTranslateText = null;
                        } else {
                            _tmpTranslateText = _cursor.getString(cTranslateText);
                        }
                        final String _tmpShowTarCountry;
                        if (_cursor.isNull(cShowTarCountry)) {
                            _tmpShowTarCountry = null;
                        } else {
                            _tmpShowTarCountry = _cursor.getString(cShowTarCountry);
                        }
                        final String _tmpTarCountry;
                        if (_cursor.isNull(cTarCountry)) {
                            _tmpTarCountry = null;
                        } else {
                            _tmpTarCountry = _cursor.getString(cTarCountry);
                        }
                        final String _tmpTarIso3Code;
                        if (_cursor.isNull(cTarIso3Code)) {
                            _tmpTarIso3Code = null;
                        } else {
                            _tmpTarIso3Code = _cursor.getString(cTarIso3Code);
                        }
                        final String _tmpTarBcp47Code;
                        if (_cursor.isNull(cTarBcp47Code)) {
                            _tmpTarBcp47Code = null;
                        } else {
                            _tmpTarBcp47Code = _cursor.getString(cTarBcp47Code);
                        }
                        final boolean _tmpFavouriteStatus;
                        _tmpFavouriteStatus = _cursor.getInt(cFavouriteStatus) != 0;
                        // The arguments use the same order as the constructor call in findById and
                        // must stay in step with it.
                        _result = new TransSEntity(_tmpId, _tmpSourceToTarget, _tmpDisplaySrcLanguage, _tmpSourceLanguage, _tmpSourceText, _tmpShowSrcCountry, _tmpSrcCountry, _tmpSrcIso3Code, _tmpSrcBcp47Code, _tmpDisplayTarLanguage, _tmpTargetLanguage, _tmpTranslateText, _tmpShowTarCountry, _tmpTarCountry, _tmpTarIso3Code, _tmpTarBcp47Code, _tmpFavouriteStatus);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Returns the pooled query after the cursor is closed. A second run of this
                    // callable would use a query that was already released.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

}
