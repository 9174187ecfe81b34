package reward

import GarlaTor.RewardCallback
import GarlaTor.TaskHub
import app.reward.model.ServerTaskParams
import app.wallet.WalletManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Claims the reward of a watched reward ad (written from its callers, the wallet screens): runs the task
 * at [taskPosition] on TaskHub with the ad's report, and tells [callback] the coins it paid.
 */
object RewardManager {

    fun requestReward(
        uuid: String, taskPosition: String, slotId: Int, platformId: Int, adId: String, price: Long,
        adActivityTime: Long, callback: RewardCallback, scope: CoroutineScope
    ) {
        scope.launch {
            val before = WalletManager.pendingCashFlow.value
            TaskHub.runTaskAt(taskPosition, ServerTaskParams(uuid, slotId, platformId, adId, price, adActivityTime))
            callback.onReward((WalletManager.pendingCashFlow.value - before).toLong())
        }
    }
}
