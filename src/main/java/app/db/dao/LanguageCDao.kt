/*
 * Stores and observes the rows of LanguageCEntity.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.entities.LanguageCEntity

/** The target languages chosen for multi translation. */
@Dao
interface LanguageCDao {
    /**
     * An entity whose id matches a stored row replaces that row, while id 0 lets SQLite assign a
     * new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: LanguageCEntity): Long

    /**
     * This is not a suspend function, so it runs on the caller's thread, and a clash on id aborts
     * the insert.
     */
    @Insert
    fun insertAll(list: ArrayList<LanguageCEntity>): List<Long>

    @Query("DELETE FROM LanguageCEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM LanguageCEntity ORDER BY id ASC")
    fun getAllLanguages(): LiveData<List<LanguageCEntity>>
}
