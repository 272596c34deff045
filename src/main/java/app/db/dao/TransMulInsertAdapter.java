/*
 * Gives Room's insertion adapter its SQL and binds a TransMulEntity's nine values into it. The id,
 * the seven texts and the flag fill the placeholders in order.
 */
package app.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valretec.translator.persistance.db.entity.TransMulEntity;

/**
 * Binds a TransMulEntity for INSERT OR REPLACE, so a stored set written again is overwritten.
 */
public final class TransMulInsertAdapter extends EntityInsertionAdapter<TransMulEntity> {
    public TransMulInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a new id, while a nonzero id
        // replaces the stored row that has it.
        return "INSERT OR REPLACE INTO `TransMulEntity` (`id`,`input_text`,`output_text`,`source_language`,`target_language`,`language_tag`,`source_lang_code`,`target_lang_code`,`can_favourite`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TransMulEntity entity) {
        // Placeholders count from 1, and slot 1 is the id.
        statement.bindLong(1, entity.id);
        String[] texts = {entity.inputText, entity.outputText, entity.sourceLanguage, entity.targetLanguage, entity.languageTag, entity.sourceLangCode, entity.targetLangCode};
        for (int i = 0; i < texts.length; i++) {
            if (texts[i] == null) {
                // The seven texts take slots 2 through 8. For example, texts[0] (inputText) goes
                // to slot 2 and texts[6] goes to slot 8, and a null text binds SQL NULL.
                statement.bindNull(i + 2);
            } else {
                statement.bindString(i + 2, texts[i]);
            }
        }
        // The flag is stored as 1 or 0.
        statement.bindLong(9, entity.canFavourite ? 1L : 0L);
    }
}
