package app.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import app.entities.LangSEntity

/** The languages chosen per screen (screen 1 = text, 2 = voice), source and target side. */
@Dao
interface LangSDao {
    @Insert
    suspend fun insert(entity: LangSEntity): Long

    @Update
    suspend fun update(entity: LangSEntity): Int

    @Query("SELECT * FROM LangSEntity where screen = 1 AND is_src = 1")
    fun getSourceLanguage(): LiveData<LangSEntity>

    @Query("SELECT * FROM LangSEntity where screen = 1 ORDER BY id DESC")
    fun getScreenLanguages(): LiveData<List<LangSEntity>>

    @Query("SELECT * FROM LangSEntity where screen = 1 AND is_src = 0")
    fun getNonSourceLanguage(): LiveData<LangSEntity>

    @Query("SELECT * from LangSEntity WHERE screen = ? AND is_src = ?")
    suspend fun getByScreenAndSource(isSrc: Boolean, screen: Int): LangSEntity?

    /** Keeps one row per screen and side: the stored row is overwritten, else one is added. Gives the row's id. */
    @Transaction
    suspend fun insertOrUpdate(entity: LangSEntity): Int {
        val stored = getByScreenAndSource(entity.isSrc, entity.screen)
        if (stored != null) {
            entity.id = stored.id
            update(entity)
        } else {
            entity.id = insert(entity)
        }
        return entity.id.toInt()
    }
}
