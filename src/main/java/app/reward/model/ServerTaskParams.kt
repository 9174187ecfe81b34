package app.reward.model

/**
 * The ad a task reward is paid for, as a closed ad reports it (AdEventListener.onAdReported): the
 * task managers (TaskHub, TaskRewardManager) take it with the task they run.
 */
data class ServerTaskParams(
    val uuid: String,
    val slotId: Int,
    val platformId: Int,
    val adId: String,
    val price: Long,
    val adActivityTime: Long,
)
