package app.reward.config

import GarlaTor.LocalTaskManager
import app.ad.resolve.StringLookup
import app.reward.model.ServerTaskParams
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import services.AppServices

/**
 * 默认本地任务管理器实现
 * 使用单例奖励配置实现
 */
class TaskRewardManager : LocalTaskManager {

    val flagKey: String = StringLookup.lookup("", "")
    val counterKey: String = StringLookup.lookup("", "")
    
    override val isRunning: Boolean
        get() = AppServices.prefsStore.getBoolean(flagKey, true)
    
    override fun grantReward(showContinuousToast: Boolean, serverTaskParams: ServerTaskParams?) {
        val rewardAmount = config.getRewardAmount(showContinuousToast)
        AppServices.prefsStore.setBoolean(flagKey, false)
        
        // 更新钱包余额
        WalletManager.addPendingBalance(rewardAmount)

        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        bus.postEvent(TaskReward::class.java.name, TaskReward(rewardAmount), 0L)
    }
    
    override fun runTaskAt(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        val completedTaskNum = AppServices.prefsStore.getInt(counterKey, 0)
        AppServices.prefsStore.setInt(counterKey, completedTaskNum + 1)
        val rewardAmount = config.taskRewardFor(completedTaskNum)

        // 更新钱包余额
        WalletManager.addPendingBalance(rewardAmount)

        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        bus.postEvent(PositionedTaskReward::class.java.name, PositionedTaskReward(taskPosition, rewardAmount), 0L)
    }

    override val ratio: Float
        get() = config.maxProgress

    val config: RewardRules
        get() = TaskRewardRules

}
