package app.wallet

import app.ad.resolve.StringLookup
import app.reward.config.TaskProgress
import app.reward.config.TaskReward
import app.services.AppServices
import GarlaTor.TaskHub
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

object WalletManager {
    val fetchWalletData = FetchWalletData()

    suspend fun refreshWallet(config: String? = null) {
        fetchWalletData.fetchWalletData(config)
    }

    // --- 各种状态的StateFlow ---
    val storedCash: Int
        get() = AppServices.PrefsStore.getInt(StringLookup.lookup("", ""), 0)

    private val withdrawnCash: Int
        get() = AppServices.PrefsStore.getInt(StringLookup.lookup("", ""), 0)

    private val _localCashFlow = MutableStateFlow(storedCash)
    private val localCashFlow: StateFlow<Int> = _localCashFlow

    private val _pendingCashFlow = MutableStateFlow(0)

    private val _withdrawCashFlow = MutableStateFlow(withdrawnCash)
    private val withdrawCashFlow: StateFlow<Int> = _withdrawCashFlow

    // 任务未在运行时刷新钱包
    internal fun refreshIfNeeded(scope: CoroutineScope) {
        scope.launch {
            if (!TaskHub.isRunning) {
                refreshWallet()
            }
        }
    }

    // 任务位置非空时，在本地金额基础上加 1 写入存储
    val taskProgressAdapter: (TaskProgress) -> Unit =
        {
            if (it.taskPosition.isNotEmpty()) {
                AppServices.PrefsStore.putInt(StringLookup.lookup("", ""), storedCash + 1)
            }
        }

    // 在本地金额基础上加 2 写入存储
    val taskRewardAdapter: (TaskReward) -> Unit =
        {
            AppServices.PrefsStore.putInt(StringLookup.lookup("", ""), storedCash + 2)
        }

    //钱包刷新
    fun collectRefreshTriggers(scope: CoroutineScope) {
        scope.launch {
            withdrawCashFlow.collect {
                refreshWallet()
            }
        }
    }

    // 保存本地金额
    fun collectLocalCounts(scope: CoroutineScope) {
        scope.launch {
            localCashFlow.collect { storedCash ->
                AppServices.PrefsStore.putInt(StringLookup.lookup("", ""), storedCash)
            }
        }
    }

    /**
     * 收集待处理现金流数据。
     */
    fun collectPendingCounts(scope: CoroutineScope) {
        scope.launch {
            _pendingCashFlow.collect { AppServices.PrefsStore.putInt(StringLookup.lookup("", ""), it) }
        }
    }

    // 从响应的 content JSON 中读取待处理数值，没有内容时为 0
    suspend fun updatePendingCashFlows(responses: Flow<String>) {
        responses.collect { response ->
            val content = parseResponse(response)?.data?.content
            val jsonObject = if (content != null) JSONObject(content) else null
            _pendingCashFlow.value = jsonObject?.getInt(StringLookup.lookup("", "")) ?: 0
        }
    }
}
