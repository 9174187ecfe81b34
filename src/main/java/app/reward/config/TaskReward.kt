/*
 * Event payload carrying the amount granted by one unpositioned task run.
 */
package app.reward.config

data class TaskReward(val taskReward:Int)
