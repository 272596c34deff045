/*
 * Reads and writes the rows of TransVEntity, one row per bubble, and upsert chooses between insert
 * and update by looking up the entity's id.
 */
package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.db.entities.TransVEntity

/** The voice conversation's bubbles. */
@Dao
interface TransVDao {
    /**
     * The default conflict rule aborts an insert whose id already exists.
     */
    @Insert
    suspend fun insert(entity: TransVEntity): Long

    @Update
    suspend fun update(entity: TransVEntity): Int

    /**
     * Deleting an id that is not stored changes nothing.
     */
    @Query("DELETE FROM TransVEntity WHERE id = ?")
    suspend fun deleteById(id: Long)

    @Query("DELETE FROM TransVEntity")
    suspend fun deleteAll()

    @Query("SELECT * from TransVEntity WHERE id = ?")
    suspend fun findById(id: Long): TransVEntity?

    @Query("SELECT * FROM TransVEntity ORDER BY id DESC")
    fun getAll(): LiveData<List<TransVEntity>>

    /** Overwrites the stored row with the same id, else adds one. Gives the row's id. */
    @Transaction
    suspend fun upsert(entity: TransVEntity): Int {
        // A new bubble keeps id 0, which autogenerate never assigns, so the lookup finds nothing
        // and the bubble is inserted with the id it is given back.
        if (findById(entity.id) != null) {
            update(entity)
        } else {
            entity.id = insert(entity)
        }
        // toInt keeps only the low 32 bits, so an id above Int.MAX_VALUE would come back changed.
        return entity.id.toInt()
    }
}
