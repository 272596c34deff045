/*
 * Turns a TransSEntity into the parameters of an UPDATE OR ABORT that rewrites every column of one
 * row. The DAO's update() runs it through handle(), which reports how many rows changed. bind
 * fills the seventeen SET values in the same order as the insert adapter, then binds the id once
 * more for the WHERE clause, so the row is found by the entity's own id.
 */
package app.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * Binds a TransSEntity to the UPDATE in createQuery(): the same seventeen values as the insert, plus an
 * eighteenth for the WHERE clause.
 */
public final class TransSUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public TransSUpdateAdapter(androidx.room.RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // Every column is overwritten, id included, but SET id and WHERE id receive the same
        // value, so the key itself never changes. When no row has that id, nothing changes and no
        // error is raised; the DAO simply gets a count of 0.
        return "UPDATE OR ABORT `TransSEntity` SET `id` = ?,`source_to_target` = ?,`display_src_language` = ?,`source_language` = ?,`source_text` = ?,`show_src_country` = ?,`src_country` = ?,`src_iso3_code` = ?,`src_bcp47_code` = ?,`display_tar_language` = ?,`target_language` = ?,`translate_text` = ?,`show_tar_country` = ?,`tar_country` = ?,`tar_iso3_code` = ?,`tar_bcp47_code` = ?,`favourite_status` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Only TransSEntity objects are expected here; any other type throws ClassCastException
        // before binding starts.
        TransSEntity transSEntity = (TransSEntity) entity;
        // Index 1 sets the id column. It carries the same value as index 18, so the update keeps
        // the row's key.
        statement.bindLong(1, transSEntity.id);
        String sourceToTarget = transSEntity.sourceToTarget;
        // A null field is written as SQL NULL, so an update from a partly filled entity clears
        // those columns instead of keeping their old values.
        if (sourceToTarget == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, sourceToTarget);
        }
        String displaySrcLanguage = transSEntity.displaySrcLanguage;
        if (displaySrcLanguage == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, displaySrcLanguage);
        }
        String sourceLanguage = transSEntity.sourceLanguage;
        if (sourceLanguage == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, sourceLanguage);
        }
        String sourceText = transSEntity.sourceText;
        if (sourceText == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, sourceText);
        }
        String showSrcCountry = transSEntity.showSrcCountry;
        if (showSrcCountry == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, showSrcCountry);
        }
        String srcCountry = transSEntity.srcCountry;
        if (srcCountry == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, srcCountry);
        }
        String srcIso3Code = transSEntity.srcIso3Code;
        if (srcIso3Code == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, srcIso3Code);
        }
        String srcBcp47Code = transSEntity.srcBcp47Code;
        if (srcBcp47Code == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, srcBcp47Code);
        }
        String displayTarLanguage = transSEntity.displayTarLanguage;
        if (displayTarLanguage == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, displayTarLanguage);
        }
        String targetLanguage = transSEntity.targetLanguage;
        if (targetLanguage == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, targetLanguage);
        }
        String translateText = transSEntity.translateText;
        if (translateText == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, translateText);
        }
        String showTarCountry = transSEntity.showTarCountry;
        if (showTarCountry == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, showTarCountry);
        }
        String tarCountry = transSEntity.tarCountry;
        if (tarCountry == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, tarCountry);
        }
        String tarIso3Code = transSEntity.tarIso3Code;
        if (tarIso3Code == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, tarIso3Code);
        }
        String tarBcp47Code = transSEntity.tarBcp47Code;
        if (tarBcp47Code == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, tarBcp47Code);
        }
        // Written as 1 or 0, matching what the insert adapter stores and what the favourite
        // queries compare against.
        statement.bindLong(17, transSEntity.favouriteStatus ? 1L : 0L);
        // This is the WHERE value. An entity with id 5 rewrites only row 5, and handle() reports 0
        // when row 5 does not exist.
        statement.bindLong(18, transSEntity.id);
    }
}
