package app.dao.entry

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 词语成语实体
 *
 */
@Entity(tableName = "idiom_bank")
internal data class IdiomEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "first_word")
    val first: String,
    @ColumnInfo(name = "second_word")
    val second: String
)
