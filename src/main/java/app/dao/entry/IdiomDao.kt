/*
 * Reads idiom_bank rows by id and inserts new ones through Room.
 */
package app.dao.entry

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * 成语表的查询接口
 *
 */
@Dao
internal interface IdiomDao {
    /**
     * An unknown id gives an empty list.
     */
    @Query("SELECT * FROM idiom_bank WHERE id=:id")
    fun findIdiomById(id: Int): List<IdiomEntity>

    @Insert
    fun insert(vararg idioms: IdiomEntity)
}
