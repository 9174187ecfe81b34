package app.reward.config

import app.api.AppConfigManager
import GarlaTor.TaskHub

object DefaultRewardConfig : RewardRules {

    override fun getRewardAmount(isTask: Boolean): Int {
        // A configured value of 0 means "not set" and falls back to the default
        return if (isTask && TaskHub.instance.isRunning()) {
            AppConfigManager.instance.getConfig().rewardAmount.takeIf { it != 0 } ?: 1332
        } else if (isTask) {
            val manager = AppConfigManager.instance
            (manager.getConfig().rewardAmount.takeIf { it != 0 } ?: 1332) -
                (manager.getConfig().bonusAmount.takeIf { it != 0 } ?: 666)
        } else {
            AppConfigManager.instance.getConfig().bonusAmount.takeIf { it != 0 } ?: 666
        }
    }

    override fun getCoinReward(completeTaskNum: Int): Int {
        val max = getMaxCoins()
        val diff = max - (AppConfigManager.instance.getConfig().rewardAmount.takeIf { it != 0 } ?: 1332)
        val step = when {
            completeTaskNum < 3 -> 133
            completeTaskNum < 6 -> 73
            completeTaskNum < 10 -> 28
            completeTaskNum < 14 -> 13
            completeTaskNum < 18 -> 5
            completeTaskNum < 22 -> 1
            else -> return 1
        }
        return ((diff * step) / 1000.0f).toInt()
    }

    override fun getDailyLimit(): Int = (1..10).random()

    override fun getMaxCoins(): Int =
        AppConfigManager.instance.getConfig().maxCoins.takeIf { it != 0 } ?: 5000

    override fun getMaxProgress(): Float =
        AppConfigManager.instance.getConfig().maxProgress.toFloat().takeIf { it != 0f } ?: 100f
}
