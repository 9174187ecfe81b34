/*
 * Defines the Room row for the question_answer table: a question with one correct answer and one
 * incorrect answer. The answers are stored in the answer_0 and answer_1 columns.
 */
package app.qa.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import SyraLio.AdParamChecker

/**
 * Stores a question together with one correct and one incorrect answer.
 */
@Entity(tableName = "question_answer")
data class QuestionAnswer(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val question: String,
    @ColumnInfo(name = "answer_0") val answerCorrect: String,
    @ColumnInfo(name = "answer_1") val answerIncorrect: String)
{
    /**
     * Runs on every construction, including rows Room builds when reading from the table.
     */
    init {
        AdParamChecker.checkParams(
            "", "", question,
            "", "", answerCorrect,
            "", "", answerIncorrect
        )
    }
}
