/*
 * Room reads, inserts and updates of rows in the group_message table.
 */
package Hg424ggg2gH

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import data.chat.GroupMessage

/**
 * 群聊消息表的查询接口
 *
 */
@Dao
interface MessageDao {
    /**
     * An id with no row gives an empty list.
     */
    @Query("SELECT * FROM group_message WHERE _id=:id")
    fun findMessageById(id: Int): List<GroupMessage>

    @Insert
    fun insert(vararg messages: GroupMessage)

    @Update
    fun update(message: GroupMessage)
}
