/*
 * Grants task rewards priced by DefaultRewardRules, adds them to WalletManager.pendingCashFlow and
 * posts an event on the application-scoped FlowBusCore. State lives in PrefsStore: a boolean flag
 * that runTask clears, and a counter that each runTaskAt call advances.
 */
package app.reward.config

import GarlaTor.LocalTaskManager
import app.ad.resolve.StringLookup
import app.reward.model.ServerTaskParams
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import prefs.PrefsStore

/**
 * 默认本地任务管理器实现
 * 使用单例奖励配置实现
 */
class TaskRewardManager : LocalTaskManager {

    val flagKey: String = StringLookup.lookup("", "")
    val counterKey: String = StringLookup.lookup("", "")
    
    /**
     * Reports true until runTask has stored false under flagKey, including when nothing has been
     * stored yet.
     */
    override fun isRunning(): Boolean = PrefsStore.getInstance().getBoolean(flagKey, true)
    
    override fun runTask(showContinuousToast: Boolean, serverTaskParams: ServerTaskParams?) {
        val rewardAmount = config.getRewardAmount(showContinuousToast)
        PrefsStore.getInstance().putBoolean(flagKey, false)
        
        // 更新钱包余额
        WalletManager.pendingCashFlow.value += rewardAmount

        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        bus.postEvent(TaskReward::class.java.name, TaskReward(rewardAmount), 0L)
    }
    
    override fun runTaskAt(taskPosition: String, serverTaskParams: ServerTaskParams?) {
        // The count is read before it is incremented, so the first call is priced at 0 and earns
        // 1780–1790 under DefaultRewardRules.
        val completedTaskNum = PrefsStore.getInstance().getInt(counterKey, 0)
        PrefsStore.getInstance().putInt(counterKey, completedTaskNum + 1)
        val rewardAmount = config.taskRewardFor(completedTaskNum)

        // 更新钱包余额
        WalletManager.pendingCashFlow.value += rewardAmount

        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        bus.postEvent(PositionedTaskReward::class.java.name, PositionedTaskReward(taskPosition, rewardAmount), 0L)
    }

    override val ratio: Float
        get() = config.maxProgress

    /**
     * Returns the same singleton on every access, so ratio and both task methods share one set of
     * rules.
     */
    val config: RewardRules
        get() = DefaultRewardRules

}
