/*
 * Runs the bound SELECT it is given against the DAO's database and maps each cursor row to a
 * TransVEntity, producing the list that TransVDaoImpl.getAll exposes through LiveData. The same
 * callable and statement are kept for as long as the LiveData lives, so every refresh reruns
 * call() with the same binding. The cursor is closed at the end of each run, but the statement
 * stays held between runs.
 */
package app.db.dao;

import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.db.entities.TransVEntity;

public final class TransVAllCallable implements Callable<List<TransVEntity>> {
    /**
     * Supplies the database that call() queries. The callable reads nothing else from the DAO.
     */
    public final TransVDaoImpl dao;

    /**
     * Bound by the caller before construction and reused by every call(). It must stay unreleased
     * while this callable can still run.
     */
    public final RoomSQLiteQuery statement;

    public TransVAllCallable(TransVDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public List<TransVEntity> call() {
        // The false argument keeps the cursor uncopied, so it has to be closed in the finally
        // block once the rows are read.
        Cursor _cursor = DBUtil.query(dao.database, statement, false);
        try {
            // Column positions are resolved by name on each run; a missing column throws
            // IllegalArgumentException before any row is mapped.
            int cId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int cSourceLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "source_language");
            int cSourceText = CursorUtil.getColumnIndexOrThrow(_cursor, "source_text");
            int cSrcIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "src_iso3_code");
            int cTargetLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "target_languages");
            int cTarIso3Code = CursorUtil.getColumnIndexOrThrow(_cursor, "tar_iso3_code");
            int cTranslateTexts = CursorUtil.getColumnIndexOrThrow(_cursor, "translate_texts");
            int cFirstSpeaker = CursorUtil.getColumnIndexOrThrow(_cursor, "first_speaker");
            int cSpeaking = CursorUtil.getColumnIndexOrThrow(_cursor, "speaking");
            // The list is sized to the row count up front. An empty table gives an empty list,
            // never null.
            List<TransVEntity> _result = new ArrayList<>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits every row in order.
            // With getAll's ORDER BY id DESC, the list runs from the highest id down.
            while (_cursor.moveToNext()) {
                final TransVEntity _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(cId);
                final String _tmpSourceLanguage;
                // isNull is checked first so that SQL NULL reaches the entity as Java null. The
                // same check repeats for each text column.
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
                final String _tmpSrcIso3Code;
                if (_cursor.isNull(cSrcIso3Code)) {
                    _tmpSrcIso3Code = null;
                } else {
                    _tmpSrcIso3Code = _cursor.getString(cSrcIso3Code);
                }
                final String _tmpTargetLanguages;
                if (_cursor.isNull(cTargetLanguages)) {
                    _tmpTargetLanguages = null;
                } else {
                    _tmpTargetLanguages = _cursor.getString(cTargetLanguages);
                }
                final String _tmpTarIso3Code;
                if (_cursor.isNull(cTarIso3Code)) {
                    _tmpTarIso3Code = null;
                } else {
                    _tmpTarIso3Code = _cursor.getString(cTarIso3Code);
                }
                final String _tmpTranslateTexts;
                if (_cursor.isNull(cTranslateTexts)) {
                    _tmpTranslateTexts = null;
                } else {
                    _tmpTranslateTexts = _cursor.getString(cTranslateTexts);
                }
                final boolean _tmpFirstSpeaker;
                final int _tmp;
                // Booleans are stored as integers, and any non-zero value reads as true, so 1
                // gives true and 0 gives false; speaking is read the same way below.
                _tmp = _cursor.getInt(cFirstSpeaker);
                _tmpFirstSpeaker = _tmp != 0;
                final boolean _tmpSpeaking;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(cSpeaking);
                _tmpSpeaking = _tmp_1 != 0;
                // Arguments follow the constructor's order. Since six of them are Strings,
                // swapping two would compile and silently misplace data.
                _item = new TransVEntity(_tmpId, _tmpSourceLanguage, _tmpSourceText, _tmpSrcIso3Code, _tmpTargetLanguages, _tmpTarIso3Code, _tmpTranslateTexts, _tmpFirstSpeaker, _tmpSpeaking);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    // The query is released only once this callable is no longer referenced.
    @Override
    public final void finalize() {
        statement.release();
    }

}
