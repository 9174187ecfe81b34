/*
 * Event payload pairing a task position with the reward amount granted for it.
 */
package app.reward.config

data class PositionedTaskReward(val taskPosition:String,val taskReward:Int)
