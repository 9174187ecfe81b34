/*
 * Supplies reward amounts and limits from the app's reward config, replacing any zero field with a
 * fixed default. Task rewards shrink in steps as more tasks are completed.
 */
package app.reward.config

import app.api.AppConfigManager
import GarlaTor.TaskHub

object DefaultRewardConfig : RewardRules {

    override fun getRewardAmount(isTask: Boolean): Int {
        // A configured value of 0 means "not set" and falls back to the default
        return if (isTask && TaskHub.isRunning()) {
            AppConfigManager.getRewardConfig().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332
        } else if (isTask) {
            // With defaults, a task while TaskHub is not running gets 1332 - 666 = 666, the double
            // amount minus the single one.
            val manager = AppConfigManager
            (manager.getRewardConfig().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332) -
                (manager.getRewardConfig().noviceRewardGet.takeIf { it != 0 } ?: 666)
        } else {
            AppConfigManager.getRewardConfig().noviceRewardGet.takeIf { it != 0 } ?: 666
        }
    }

    override fun taskRewardFor(completeTaskNum: Int): Int {
        val max = maxCoins
        val diff = max - (AppConfigManager.getRewardConfig().noviceDoubleRewardGet.takeIf { it != 0 } ?: 1332)
        // The per-mille step falls as the completed count grows; 22 or more returns 1 directly and
        // skips the formula.
        val step = when {
            completeTaskNum < 3 -> 133
            completeTaskNum < 6 -> 73
            completeTaskNum < 10 -> 28
            completeTaskNum < 14 -> 13
            completeTaskNum < 18 -> 5
            completeTaskNum < 22 -> 1
            else -> return 1
        }
        // With defaults, diff is 5000 - 1332 = 3668; under 3 tasks, 3668 * 133 / 1000 = 487.844,
        // truncated to 487.
        return ((diff * step) / 1000.0f).toInt()
    }

    /**
     * A new value from 1 to 10 is drawn on every read.
     */
    override val dailyLimit: Int get() = (1..10).random()

    override val maxCoins: Int get() =
        AppConfigManager.getRewardConfig().rewardCeilingValue.takeIf { it != 0 } ?: 5000

    override val maxProgress: Float get() =
        AppConfigManager.getRewardConfig().tokenRate.toFloat().takeIf { it != 0f } ?: 100f
}
