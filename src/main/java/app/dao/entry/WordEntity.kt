package app.dao.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 词语实体
 *
 */
@Entity(tableName = "word_bank")
internal data class WordEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,

    @ColumnInfo(name = "word")
    val word: String
)
