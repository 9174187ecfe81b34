/*
 * Room data access for withdrawal records in table withdraw_item_2: suspending insert, update and
 * delete, a synchronous lookup by flag, and a Flow that re-emits all rows whenever the table
 * changes.
 */
package app.wallet

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * 提币记录 数据操作
 */
@Dao
interface WithdrawItemDao {
    @Insert
    suspend fun insertItem(withdrawItem: WithdrawItem)

    @Update
    suspend fun updateItem(withdrawItem: WithdrawItem)

    @Delete
    suspend fun deleteItem(withdrawItem: WithdrawItem)

    @Query("SELECT * FROM withdraw_item_2 WHERE flag=:flag")
    fun getItemsByFlag(flag: String): List<WithdrawItem>

    @Query("SELECT * FROM withdraw_item_2")
    fun getAllItems(): Flow<List<WithdrawItem>>
}
