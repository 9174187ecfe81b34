/*
 * Reads only the word column of word_bank by id, and inserts rows through Room.
 */
package app.dao.entry

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

/**
 * 词语表的查询接口
 *
 */
@Dao
internal interface WordDao {
    /**
     * An unknown id gives an empty list.
     */
    @Query("SELECT word FROM word_bank WHERE id=:id")
    fun findWordById(id: Int): List<String>

    @Insert
    fun insert(vararg words: WordEntity)

}
