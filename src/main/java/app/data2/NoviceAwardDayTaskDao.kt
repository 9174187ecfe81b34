/*
 * Reads and changes novice award tasks for one day mode. The two Flow queries emit again whenever
 * the table changes, so writes through updateTask or completeTasksUpTo reach their collectors.
 */
package app.data2

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoviceAwardDayTaskDao {

    @Query(
        value = "SELECT * FROM novice_award_day_task WHERE day_mode=:dayMode"
    )
    fun getTasksByDayMode(dayMode: Int): Flow<List<NoviceAwardDayTask>>

    @Query(
        value = "SELECT SUM(task_reward) AS completedTaskReward FROM novice_award_day_task WHERE day_mode=:dayMode AND task_receive=1"
    )
    /**
     * SUM over no matching rows is NULL, so this emits null until a task is received. With
     * received rewards of 10 and 20, it emits 30.
     */
    fun getCompletedTaskReward(dayMode: Int): Flow<Int?>

    @Update
    suspend fun updateTask(task: NoviceAwardDayTask)

    @Query(
        value = "UPDATE novice_award_day_task SET task_progress_current=1 WHERE day_mode=:dayMode AND day<=:day AND task_type=1"
    )
    /**
     * Sets the current progress to 1 only for tasks of type 1 on the given day or earlier. For
     * example, day 3 updates days 1 to 3. taskReceive is left unchanged.
     */
    suspend fun completeTasksUpTo(
        dayMode: Int,
        day: Int,
    )
}
