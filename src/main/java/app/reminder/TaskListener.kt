/*
 * Gets told when a NoviceAwardDayTask falls due, possibly overdue, or finishes.
 */
package app.reminder

import app.data2.NoviceAwardDayTask

interface TaskListener {
    fun onTaskDue(task: NoviceAwardDayTask, overdue: Boolean)
    fun onTaskDone(task: NoviceAwardDayTask)
}
