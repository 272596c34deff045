package workdb;

import androidx.work.Logger;

/**
 * The log tag and the companion-file suffixes of WorkManager's database, as work-runtime's
 * WorkDatabasePathHelper keeps them (private there).
 */
public final class WorkDatabasePaths {
    public static final String TAG = Logger.tagWithPrefix("WrkDbPathHelper");
    public static final String[] EXTRA_FILES = {"-journal", "-shm", "-wal"};

    private WorkDatabasePaths() {
    }
}
