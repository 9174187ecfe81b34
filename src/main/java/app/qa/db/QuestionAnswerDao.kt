/*
 * Declares Room lookup and insert operations on question_answer rows.
 */
package app.qa.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface QuestionAnswerDao {
    /**
     * Empty when no row matches; the primary key allows at most one.
     */
    @Query("SELECT * FROM question_answer WHERE id=:id")
    fun findById(id: Int): List<QuestionAnswer>

    @Insert
    fun insert(vararg items: QuestionAnswer)
}
