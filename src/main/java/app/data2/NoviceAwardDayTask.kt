/*
 * One Room row of the novice award day task table. Progress and received-reward are vars, so a
 * caller can change a row and write it back through the DAO's update.
 */
package app.data2

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores the Boolean columns as INTEGER 0 or 1. That is why the DAO matches received rows
 * with task_receive=1.
 */
@Entity(tableName = "novice_award_day_task")
data class NoviceAwardDayTask(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "day")
    val day: Int,
    @ColumnInfo(name = "day_mode")
    val dayMode: Int,
    @ColumnInfo(name = "lock_status")
    val lockStatus: Boolean, // 是否锁定
    @ColumnInfo(name = "task_type")
    val taskType: Int,
    @ColumnInfo(name = "task_name")
    val taskName: String,
    @ColumnInfo(name = "task_progress_total")
    val taskProgressTotal: Int,
    @ColumnInfo(name = "task_progress_current")
    var taskProgressCurrent: Int,
    @ColumnInfo(name = "task_receive")
    var taskReceive: Boolean, // 是否领取奖励
    @ColumnInfo(name = "task_reward")
    val taskReward: Int // 任务奖励
)
