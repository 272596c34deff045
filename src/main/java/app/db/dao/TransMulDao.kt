package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.valretec.translator.persistance.db.entity.TransMulEntity

/** The multi-translation history; a stored set is written again when its favourite flag flips. */
@Dao
interface TransMulDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: TransMulEntity): Long

    @Query("SELECT * FROM TransMulEntity ORDER BY id DESC")
    fun getAll(): LiveData<List<TransMulEntity>>
}
