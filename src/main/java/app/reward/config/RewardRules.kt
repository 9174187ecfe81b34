package app.reward.config

/**
 * 奖励规则接口
 */
interface RewardRules {
    val maxProgress: Float

    /**
     * 获取奖励金额
     */
    fun getRewardAmount(showContinuousToast: Boolean): Int

    val dailyLimit: Int
    val maxCoins:Int

    /**
     * 根据完成的任务数量计算奖励
     * @param completeTaskNum 已完成的任务数量
     * @return 本次任务奖励的金额
     */
    fun taskRewardFor(completeTaskNum: Int): Int
}
