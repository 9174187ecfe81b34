/*
 * Supplies fixed limits and a flat reward for RewardRules, and computes per-task rewards that
 * shrink in bands as the completed-task count grows.
 */
package app.reward.config

/**
 * 默认奖励配置实现（单例）
 */
object DefaultRewardRules : RewardRules {

    override val maxProgress: Float = 100f

    override val maxCoins: Int = 50000

    override val dailyLimit: Int = 1

    override fun getRewardAmount(showContinuousToast: Boolean): Int {
        return 8888
    }

    override fun taskRewardFor(completeTaskNum: Int): Int {
        val rewardDevaluation = when {
            // A count of 0 gives 80+1700 plus 0–10, so 1780–1790. A count of 9 falls to the next
            // band, 40+1100, so 1140–1150.
            completeTaskNum < 9 -> (8 - completeTaskNum) * 10 + 1700 + (0..10).random()
            completeTaskNum < 14 -> (13 - completeTaskNum) * 10 + 1100 + (0..10).random()
            completeTaskNum < 18 -> (17 - completeTaskNum) * 5 + 600 + (0..10).random()
            completeTaskNum < 25 -> (24 - completeTaskNum) * 8 + 400 + (0..5).random()
            completeTaskNum < 39 -> (38 - completeTaskNum) * 4 + 200 + (0..3).random()
            // These two bands use the remainder mod 10, so rewards cycle instead of falling
            // steadily: a count of 39 gives 49%10+50, so 59–60. Counts of 159 and above get 1.
            completeTaskNum < 89 -> (88 - completeTaskNum) % 10 + 50 + (0..1).random()
            completeTaskNum < 159 -> (158 - completeTaskNum) % 10 + 10 + (0..1).random()
            else -> 1
        }
        return rewardDevaluation
    }
}
