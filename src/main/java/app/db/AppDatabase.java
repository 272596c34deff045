/*
 * Declares the five entity tables and one accessor for each DAO. Room.databaseBuilder in
 * AppModules builds it under NAME and finds the concrete subclass by its _Impl name. The schema is
 * version 1 and exports nothing.
 */
package app.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.dao.LangSDao;
import app.db.dao.LanguageCDao;
import app.db.dao.TransMulDao;
import app.db.dao.TransVDao;
import app.db.dao.TranslationDao;
import app.db.entities.LanguageCEntity;
import app.db.entities.TransVEntity;
import app.entities.LangSEntity;

import com.valretec.translator.persistance.db.entity.TransMulEntity;
import com.valretec.translator.persistance.db.entity.TransSEntity;

/**
 * The app's database. Its implementation, AppDatabase_Impl, is written by hand and hands out the
 * DAO implementations of app.db.dao.
 */
@Database(entities = {LangSEntity.class, LanguageCEntity.class, TransSEntity.class, TransVEntity.class, TransMulEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // This is the SQLite file name that AppModules passes to Room. Changing it makes the app open
    // a new, empty file.
    public static final String NAME = "translator_db";

    public abstract LangSDao langSDao();

    public abstract LanguageCDao languageCDao();

    public abstract TranslationDao translationDao();

    public abstract TransVDao transVDao();

    public abstract TransMulDao transMulDao();
}
