/*
 * Room finds this class by adding _Impl to AppDatabase's name, then calls createOpenHelper and
 * createInvalidationTracker while it builds the database. The open helper creates every table in
 * CREATE on a new file and records IDENTITY_HASH. On each open it hands the database to the
 * invalidation tracker, which then drives the DAOs' LiveData queries. Each DAO accessor builds its
 * implementation the first time it is asked and then returns that same object.
 */
package app.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.dao.LangSDao;
import app.db.dao.LangSDaoImpl;
import app.db.dao.LanguageCDao;
import app.db.dao.LanguageCDaoImpl;
import app.db.dao.TransMulDao;
import app.db.dao.TransMulDaoImpl;
import app.db.dao.TransSDaoImpl;
import app.db.dao.TransVDao;
import app.db.dao.TransVDaoImpl;
import app.db.dao.TranslationDao;

import java.util.HashMap;

/**
 * Room's implementation of AppDatabase, in the shape room-compiler gives it: the tables the DAO
 * code reads and writes, their invalidation tracker, and one DAO implementation each.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These names must match CREATE and the DAO queries. The tracker watches exactly these tables:
     * for example, TransMulDaoImpl.getAll re-runs when "TransMulEntity" changes.
     */
    private static final String[] TABLES = {"LangSEntity", "LanguageCEntity", "TransSEntity", "TransVEntity", "TransMulEntity"};

    /**
     * Reading code looks up these column names through getColumnIndexOrThrow, so renaming a column
     * here makes such a reader throw. For example, LanguageCListCall throws if lang_country is
     * renamed.
     */
    private static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `LangSEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `language` TEXT, `code` TEXT, `is_auto` INTEGER NOT NULL, `is_src` INTEGER NOT NULL, `screen` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `LanguageCEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `english_lang_name` TEXT, `local_lang_name` TEXT, `lang_country` TEXT, `country_code` TEXT, `lang_bcp47_code` TEXT, `lan_iso3_code` TEXT)",
        "CREATE TABLE IF NOT EXISTS `TransSEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_to_target` TEXT, `display_src_language` TEXT, `source_language` TEXT, `source_text` TEXT, `show_src_country` TEXT, `src_country` TEXT, `src_iso3_code` TEXT, `src_bcp47_code` TEXT, `display_tar_language` TEXT, `target_language` TEXT, `translate_text` TEXT, `show_tar_country` TEXT, `tar_country` TEXT, `tar_iso3_code` TEXT, `tar_bcp47_code` TEXT, `favourite_status` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `TransVEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_language` TEXT, `source_text` TEXT, `src_iso3_code` TEXT, `target_languages` TEXT, `tar_iso3_code` TEXT, `translate_texts` TEXT, `first_speaker` INTEGER NOT NULL, `speaking` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `TransMulEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `input_text` TEXT, `output_text` TEXT, `source_language` TEXT, `target_language` TEXT, `language_tag` TEXT, `source_lang_code` TEXT, `target_lang_code` TEXT, `can_favourite` INTEGER NOT NULL)",
    };

    /**
     * RoomOpenHelper stores this in room_master_table and compares it on every open. Changing it
     * makes an existing file fail that check.
     */
    private static final String IDENTITY_HASH = "translator-schema-1";

    /**
     * These fields are volatile so that the double-checked accessors below never hand out a
     * half-built DAO.
     */
    private volatile LangSDao _langSDao;
    private volatile LanguageCDao _languageCDao;
    private volatile TranslationDao _translationDao;
    private volatile TransVDao _transVDao;
    private volatile TransMulDao _transMulDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed here is the schema version, and it matches the version in the @Database
        // annotation on AppDatabase.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : CREATE) {
                    db.execSQL(sql);
                }
                // Room reads the identity hash back from row 42 of this table when it checks the
                // file on each open.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)", new Object[]{IDENTITY_HASH});
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the entity tables are dropped; room_master_table stays.
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The tracker needs the open database before any LiveData query starts observing,
                // so it is set up here on every open.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The check always passes: columns are never compared with the entities. A
                // mismatch shows up only when a reader fails to find a column by name.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // AppModules sets no factory, so Room's default factory opens the file named by
        // configuration.name, which is AppDatabase.NAME.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker is given no shadow tables and no views, only the five TABLES.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLES);
    }

    @Override
    public void clearAllTables() {
        // Room throws here when this is called on the main thread, unless the builder allowed
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletions are committed together or not at all.
            super.beginTransaction();
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because VACUUM cannot run
            // inside one. If a caller's outer transaction is still open, VACUUM is skipped.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LangSDao langSDao() {
        // The unlocked read makes later calls cheap. The second read, under the lock, makes sure
        // that two threads racing here create only one LangSDaoImpl.
        if (_langSDao == null) {
            synchronized (this) {
                if (_langSDao == null) {
                    _langSDao = new LangSDaoImpl(this);
                }
            }
        }
        return _langSDao;
    }

    @Override
    public LanguageCDao languageCDao() {
        if (_languageCDao == null) {
            synchronized (this) {
                if (_languageCDao == null) {
                    _languageCDao = new LanguageCDaoImpl(this);
                }
            }
        }
        return _languageCDao;
    }

    @Override
    public TranslationDao translationDao() {
        if (_translationDao == null) {
            synchronized (this) {
                if (_translationDao == null) {
                    // TranslationDao is served by TransSDaoImpl.
                    _translationDao = new TransSDaoImpl(this);
                }
            }
        }
        return _translationDao;
    }

    @Override
    public TransVDao transVDao() {
        if (_transVDao == null) {
            synchronized (this) {
                if (_transVDao == null) {
                    _transVDao = new TransVDaoImpl(this);
                }
            }
        }
        return _transVDao;
    }

    @Override
    public TransMulDao transMulDao() {
        if (_transMulDao == null) {
            synchronized (this) {
                if (_transMulDao == null) {
                    _transMulDao = new TransMulDaoImpl(this);
                }
            }
        }
        return _transMulDao;
    }
}
