/*
 * Reads and writes the rows of TransSEntity: it inserts, updates and deletes by id, looks a row up
 * by id or by the language pair and both texts, and observes the favourites.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.valretec.translator.persistance.db.entity.TransSEntity

/**
 * Each method that returns Object hands its result to the given continuation.
 */
@Dao
interface TranslationDao {
    @Insert
    suspend fun insert(entity: TransSEntity): Long

    @Update
    suspend fun update(entity: TransSEntity): Int

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM TransSEntity WHERE id = ?")
    suspend fun deleteById(id: Long)

    /**
     * This selects only rows whose favourite_status is 1. The query has no ORDER BY, so the row
     * order is whatever SQLite gives.
     */
    @Query("SELECT * FROM TransSEntity WHERE favourite_status = 1")
    fun getAllFlow(): LiveData<List<TransSEntity>>

    @Query("SELECT * from TransSEntity WHERE id = ?")
    suspend fun findById(id: Long): TransSEntity?

    @Query("SELECT * FROM TransSEntity WHERE src_iso3_code = ? AND source_text = ? AND tar_iso3_code = ? AND translate_text = ? AND favourite_status = 1  ORDER BY id DESC LIMIT 1")
    suspend fun findByLanguages(sourceLanguage: String?, sourceText: String?, targetLanguage: String?, translateText: String?): TransSEntity?
}
