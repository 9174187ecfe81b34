package app.reward.model

data class TaskInfo(
    val code: Int,      // Task code
    val taskPosition: String,  // Task position
    val taskReward: Int    // Task reward
)
