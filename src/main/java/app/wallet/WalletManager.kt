/*
 * Keeps wallet counters in three integer state flows that start from preferences: local cash,
 * pending cash and a withdraw count. They are written back to preferences or posted to the server
 * as they change. init runs only once. It starts process-lifetime coroutines and subscribes to bus
 * events that raise or reset local cash. Withdrawals send a PrePay request whose amounts scale the
 * item's cash by the task manager ratio. The response collector then reports the result, bumps the
 * withdraw count and deletes the stored item. Callers start the collect* helpers with a scope of
 * their own.
 */
package app.wallet

import GarlaTor.TaskHub
import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.api.TypeResolver
import app.api.FlowUtils
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.flow.DataFlows
import app.http.DataSourceRegistry
import logging.Logger as AdLogger
import app.media.DeviceInfoHolder
import app.reward.config.PositionedTaskReward
import app.reward.config.TaskReward
import app.reward.model.TaskInfo
import app.sync.SyncManager
import app.vip.UserManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject
import prefs.PrefsStore

/**
 * 钱包管理
 */
object WalletManager {
    val fetchWalletData = FetchWalletData()

    /**
     * Suspends until the shared fetcher returns; config is passed through as is and defaults to
     * null.
     */
    suspend fun refreshWallet(config: String? = null) {
        fetchWalletData.fetchWalletData(config)
    }

    // 任务未在运行时刷新钱包
    internal fun refreshIfNeeded(scope: CoroutineScope) {
        // TaskHub is checked inside the launched coroutine, so the state that counts is the one
        // when the coroutine runs, not when this is called. If a task is running, nothing is
        // refreshed.
        scope.launch {
            if (!TaskHub.isRunning()) {
                refreshWallet()
            }
        }
    }

    // 任务位置非空时，在本地金额基础上加 1 写入存储
    val taskProgressAdapter: (PositionedTaskReward) -> Unit =
        {
            if (it.taskPosition.isNotEmpty()) {
                // storedCash is read from keyCash at call time, so a stored 7 writes 8; an empty
                // taskPosition leaves storage untouched.
                PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), storedCash + 1)
            }
        }

    // 在本地金额基础上加 2 写入存储
    val taskRewardAdapter: (TaskReward) -> Unit =
        {
            PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), storedCash + 2)
        }

    //钱包刷新
    fun collectRefreshTriggers(scope: CoroutineScope) {
        scope.launch {
            // A StateFlow delivers its current value at once and then each new distinct value, so
            // one refresh runs right away and one per change. collect never completes, so this
            // lasts until the scope is cancelled.
            withdrawCashFlow.collect {
                refreshWallet()
            }
        }
    }

    // 保存本地金额
    fun collectLocalCounts(scope: CoroutineScope) {
        scope.launch {
            // The lambda parameter shadows the storedCash property; the value written is the
            // emitted flow value, not the one in preferences.
            localCashFlow.collect { storedCash ->
                PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), storedCash)
            }
        }
    }

    /**
     * 收集待处理现金流数据。
     */
    fun collectPendingCounts(scope: CoroutineScope) {
        scope.launch {
            pendingCashFlow.collect { PrefsStore.getInstance().putInt(StringLookup.lookup("", ""), it) }
        }
    }

    // 从响应的 content JSON 中读取待处理数值，没有内容时为 0
    suspend fun updatePendingCashFlows(responses: Flow<String>) {
        // Runs until the responses flow completes. Each response overwrites pendingCashFlow, so
        // only the latest one counts.
        responses.collect { response ->
            val content = parseResponse(response)?.data?.content
            val jsonObject = if (content != null) JSONObject(content) else null
            // A missing data or content gives 0. Malformed content makes JSONObject throw, and
            // getInt throws when the key is absent or not numeric. Either exception ends this
            // collect.
            pendingCashFlow.value = jsonObject?.getInt(StringLookup.lookup("", "")) ?: 0
        }
    }


    val keyPackageName = StringLookup.lookup("", "")
    /**
     * Amount that reduceStoredCash takes off the stored cash.
     */
    val reserveAmount = 5
    val keyReserve = StringLookup.lookup("", "")
    val keyAmount = StringLookup.lookup("", "")
    val keyCash = StringLookup.lookup("", "")

    /**
     * Guards init so its subscriptions are registered once per process.
     */
    var initFlag = AtomicBoolean(false)
    /**
     * Each flow's starting value is read from preferences once, when the object is first used.
     */
    val localCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    val pendingCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    val withdrawCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    /**
     * Read fresh from preferences on every access; 0 when never written.
     */
    val storedCash: Int
        get() = PrefsStore.getInstance().getInt(keyCash, 0)

    fun reduceStoredCash() {
        val oldCash = storedCash
        // Clamped at zero: 12 becomes 7, and 3 becomes 0 rather than -2. The read and the write
        // are separate calls, so concurrent callers can overwrite each other.
        PrefsStore.getInstance().putInt(keyCash, (oldCash - reserveAmount).coerceAtLeast(0))
    }

    var walletList: List<WalletItem>? = null

    /**
     * first() throws when walletList is an empty list; the result is null only when walletList
     * itself is null.
     */
    val primaryWallet: WalletItem?
        get() = walletList?.first()

    fun init() {
        // compareAndSet lets exactly one caller through, even if several threads call at once.
        if (initFlag.compareAndSet(false, true).not()) {
            return
        }
        AdLogger.log(StringLookup.lookup("", ""))
        ProcessLifecycleOwner.get().lifecycleScope.launch { fetchPaymentPolicy() }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // collectLatest drops an unfinished block when a newer value arrives, so the last
            // count wins.
            withdrawCashFlow.collectLatest {
                PrefsStore.getInstance().putInt(keyPackageName, it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            // The current value is sent as soon as this starts. If local cash changes while a send
            // is in flight, that send is cancelled and the newer value is sent instead.
            localCashFlow.collectLatest {
                sendLocalCash(it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            sendUserInfo()
        }
        // The three bus subscriptions are keyed by event class name. Each change they make to
        // localCashFlow feeds the sender above. A positioned reward adds 1 only when local cash is
        // already above 0, so a count of 0 stays 0.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            PositionedTaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: PositionedTaskReward ->
            if (localCashFlow.value > 0) {
                localCashFlow.value += 1
            }
        }
        // Adds 2 with no condition: 0 becomes 2, 5 becomes 7.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            localCashFlow.value += 2
        }
        // Resetting to 0 also makes the collector in init post 0 to the server.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            TaskInfo::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskInfo ->
            localCashFlow.value = 0
        }
    }

    /**
     * Posts the package name, openid (empty when no user is loaded), the server-offset elapsed
     * time and the cash wrapped in a JSON string. context!! throws if no context has been set.
     */
    private suspend fun sendLocalCash(localCash: Int) {
        val json = JSONObject().put(
            StringLookup.lookup("", ""),
            AppContextHolder.context!!.packageName
        ).put(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).put(
            StringLookup.lookup("", ""),
            DeviceInfoHolder.getDeviceId()
        ).put(
            StringLookup.lookup("", ""),
            JSONObject()
                .put(StringLookup.lookup("", ""), localCash)
                .toString()
        )
        val param = DataSourceRegistry.request(
            StringLookup.lookup("", "")
        ).addParam(
            StringLookup.lookup("", ""),
            AppContextHolder.context!!.packageName
        ).addParam(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).addParam(
            StringLookup.lookup("", ""),
            SyncManager.elapsedSinceServerOffset.toString()
        ).addParam(
            StringLookup.lookup("", ""),
            JSONObject()
                .put(StringLookup.lookup("", ""), localCash)
                .toString()
        )
        // The empty catch swallows any upstream error, so the collectLatest loop in init keeps
        // running after a failed post.
        DataFlows.toFlow(param, TypeResolver.resolveType(String::class.java)).catch { }
            .collect {

            }
    }

    /**
     * Same request shape as sendLocalCash without the cash field; called once from init.
     */
    suspend fun sendUserInfo() {
        val json = JSONObject().put(
            StringLookup.lookup("", ""),
            AppContextHolder.context!!.packageName
        ).put(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).put(
            StringLookup.lookup("", ""),
            DeviceInfoHolder.getDeviceId()
        )
        val param = DataSourceRegistry.request(
            StringLookup.lookup("", "")
        ).addParam(
            StringLookup.lookup("", ""),
            AppContextHolder.context!!.packageName
        ).addParam(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).addParam(
            StringLookup.lookup("", ""),
            SyncManager.elapsedSinceServerOffset.toString()
        )
        DataFlows.toFlow(
            param,
            TypeResolver.resolveType(String::class.java)
        ).catch { }.collect { }
    }

    /**
     * Requests the payment policy with type 3. An error is swallowed by catch, so the collector
     * gets no further values and any callback hears nothing.
     */
    suspend fun fetchPaymentPolicy(walletConfigCallback: DrawResultCallback? = null) {
        val req = GetPaymentPolicy.GetPaymentPolicyReq.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .setOpenid(UserManager.userInfoFlow.value?.openid ?: "")
            .setTaskId(StringLookup.lookup("", ""))
            .setType(3)
            .build()
        val request = ApiSigner.buildPostRequest(
            StringLookup.lookup("", ""),
            req
        )
        val parser = TypeResolver.resolveType(Response.CommonResponse::class.java)
        FlowUtils.createResponseFlow(
            "",
            "",
            parser,
            request,
            parser
        ).catch { }
            .collect(DrawResultCollector(walletConfigCallback))
    }

    fun withdraw(walletItemData: WithdrawItem, withdrawCallback: WithdrawItemListener?) {
        // Package info for this app is needed only for the label resource used in the description
        // below.
        val packageInfo = AppContextHolder.context!!.packageManager.getPackageInfo(
            AppContextHolder.context!!.packageName,
            0
        )
        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .setOpenid(UserManager.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount((walletItemData.cash * TaskHub.taskManager.ratio).toInt())
            .setGoldAmount(((walletItemData.cash * TaskHub.taskManager.ratio) / 10000.0f).toInt())
            .setTaskId(StringLookup.lookup("", ""))
            .setDesc(
                AppContextHolder.context!!.resources.getString(
                    packageInfo.applicationInfo!!.labelRes
                ) + StringLookup.lookup("", "")
            )
            .setPayMode(1)
            .build()
        // Runs on the process lifecycle scope, so withdraw returns at once and the result arrives
        // through the callback.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            val parser = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                    "",
                    "",
                    parser,
                    ApiSigner.buildPostRequest(
                        StringLookup.lookup("", ""),
                        req
                    ),
                    parser
                )
                .catch {
                    // On a request error the item is reported as FAILED and is not deleted from
                    // WithdrawItemDB.
                    withdrawCallback?.onWithdrawItemError(WithdrawResultCode.FAILED, walletItemData)
                }
                .collect(WithdrawResponseCollector(withdrawCallback, walletItemData))
        }
    }


    /**
     * Same flow as the one inside withdraw, but it suspends the caller and takes an already built
     * request body.
     */
    private suspend fun withdrawRequest(
        body: PrePay.PrePayReq,
        withdrawCallback: WithdrawItemListener?,
        walletItemData: WithdrawItem
    ) {
        val url = StringLookup.decode("", "")
        val request =
            ApiSigner.buildPostRequest(
                url,
                body
            )
        val commonResponseClass =
            TypeResolver.resolveType(Response.CommonResponse::class.java)
        FlowUtils.createResponseFlow(
                "",
                "",
                commonResponseClass,
                request,
                commonResponseClass
            ).catch {
                withdrawCallback?.onWithdrawItemError(WithdrawResultCode.FAILED, walletItemData)
            }.collect(
                WithdrawResponseCollector(
                    withdrawCallback,
                    walletItemData
                )
            )
    }

    private class WithdrawResponseCollector(
        private val withdrawCallback: WithdrawItemListener?,
        private val walletItemData: WithdrawItem
    ) : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            // Codes 200 and 600076 both count as success. Every other code is a failure, but the
            // item is still deleted.
            if (value.code != 200 && value.code != 600076) {
                withdrawCallback?.onWithdrawItemError(WithdrawResultCode.FAILED, walletItemData)
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    WithdrawItemDB.dao.deleteItem(walletItemData)
                }
            } else {
                // Incrementing the state flow also wakes its collectors: the one in init persists
                // the count, and collectRefreshTriggers refreshes the wallet.
                withdrawCashFlow.value++
                PrefsStore.getInstance().putInt(StringLookup.decode("", ""), withdrawCashFlow.value)
                // Success is reported through the same callback method as failure, told apart only
                // by the result code.
                withdrawCallback?.onWithdrawItemError(WithdrawResultCode.SUCCESS, walletItemData)
                // 如果成功，就删除该订单
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    WithdrawItemDB.dao.deleteItem(walletItemData)
                }
            }
        }

    }

    class SuffixNumberComparator : Comparator<WalletItem?> {
        override fun compare(o: WalletItem?, o1: WalletItem?): Int {
            // The part of the title after the last separator is parsed as an Int, so 3 sorts
            // before 10 even though the string "10" would sort first. A null item or title gives
            // null, which compareValues orders first. A non-numeric tail makes toInt throw.
            val a = o?.extra?.title?.split(StringLookup.decode("", ""))?.last()?.toInt()
            val b = o1?.extra?.title?.split(StringLookup.decode("", ""))?.last()?.toInt()
            return compareValues(a, b)
        }
    }

    /**
     * Discards every value it receives.
     */
    private object EmptyStringCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {

        }

    }
}
