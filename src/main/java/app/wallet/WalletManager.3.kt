package app.wallet

import androidx.core.app.proto.GetPaymentPolicy
import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.analytics.facade.AdHelper
import app.android.util.CacheLoader
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.flow.DataFlows
import app.http.HttpRequest
import app.log.AdLogger
import app.media.PlacementStore
import prefs.PrefsStore
import app.reward.config.TaskPositionReward
import app.reward.config.TaskReward
import app.reward.model.TaskInfo
import app.task.TaskManager
import app.time.Clock
import app.vip.UserManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.`catch`
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 钱包管理
 */
internal object WalletManager {

    val keyPackageName = StringLookup.lookup("", "")
    val reserveAmount = 5
    val keyReserve = StringLookup.lookup("", "")
    val keyAmount = StringLookup.lookup("", "")
    val keyCash = StringLookup.lookup("", "")

    var initFlag = AtomicBoolean(false)
    val localCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    val pendingCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    val withdrawCashFlow = MutableStateFlow(PrefsStore.getInstance().getInt(StringLookup.lookup("", ""), 0))

    val storedCash: Int
        get() = PrefsStore.getInstance().getInt(keyCash, 0)

    fun reduceStoredCash() {
        val oldCash = storedCash
        PrefsStore.getInstance().putInt(keyCash, (oldCash - reserveAmount).coerceAtLeast(0))
    }

    var walletList: List<WalletCoin>? = null

    val primaryWallet: WalletCoin?
        get() = walletList?.first()

    fun init() {
        if (initFlag.compareAndSet(false, true).not()) {
            return
        }
        AdLogger.logAd(StringLookup.lookup("", ""))
        ProcessLifecycleOwner.get().lifecycleScope.launch { fetchPaymentPolicy() }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withdrawCashFlow.collectLatest {
                PrefsStore.getInstance().putInt(keyPackageName, it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            localCashFlow.collectLatest {
                sendLocalCash(it)
            }
        }
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            sendUserInfo()
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            TaskPositionReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskPositionReward ->
            if (localCashFlow.value > 0) {
                localCashFlow.value += 1
            }
        }
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            ProcessLifecycleOwner.get(),
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            localCashFlow.value += 2
        }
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

    private suspend fun sendLocalCash(localCash: Int) {
        val json = JSONObject().put(
            StringLookup.lookup("", ""),
            CacheLoader.AppContextHolder.context!!.packageName
        ).put(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).put(
            StringLookup.lookup("", ""),
            AdHelper.AnalyticsFacade.getSdkConfig().androidId.let { PlacementStore.DeviceInfoHolder.getDeviceId() }
        ).put(
            StringLookup.lookup("", ""),
            JSONObject()
                .put(StringLookup.lookup("", ""), localCash)
                .toString()
        )
        val param = HttpRequest.paramsFor(
            StringLookup.lookup("", "")
        ).add(
            StringLookup.lookup("", ""),
            CacheLoader.AppContextHolder.context!!.packageName
        ).add(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).add(
            StringLookup.lookup("", ""),
            AdHelper.AnalyticsFacade.getSdkConfig().androidId.let { Clock.currentTimeMillis() }
        ).add(
            StringLookup.lookup("", ""),
            JSONObject()
                .put(StringLookup.lookup("", ""), localCash)
                .toString()
        )
        DataFlows.request(param, TypeResolver.resolveType(String::class.java))
            .collect {

            }
    }

    suspend fun sendUserInfo() {
        val json = JSONObject().put(
            StringLookup.lookup("", ""),
            CacheLoader.AppContextHolder.context!!.packageName
        ).put(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).put(
            StringLookup.lookup("", ""),
            AdHelper.AnalyticsFacade.getSdkConfig().androidId.let { PlacementStore.DeviceInfoHolder.getDeviceId() }
        )
        val param = HttpRequest.paramsFor(
            StringLookup.lookup("", "")
        ).add(
            StringLookup.lookup("", ""),
            CacheLoader.AppContextHolder.context!!.packageName
        ).add(
            StringLookup.lookup("", ""),
            UserManager.userInfoFlow.value?.openid ?: ""
        ).add(
            StringLookup.lookup("", ""),
            AdHelper.AnalyticsFacade.getSdkConfig().androidId.let { Clock.currentTimeMillis() }
        )
        DataFlows.request(
            param,
            TypeResolver.resolveType(String::class.java)
        ).collect { }
    }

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

    fun withdraw(walletItemData: WalletItemData, withdrawCallback: WithdrawCallback?) {
        val packageInfo = CacheLoader.AppContextHolder.context!!.packageManager.getPackageInfo(
            CacheLoader.AppContextHolder.context!!.packageName,
            0
        )
        val req = PrePay.PrePayReq.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .setOpenid(UserManager.userInfoFlow.value?.openid ?: "")
            .setWithdrawalType(1)
            .setFlag(walletItemData.flag)
            .setAmount((walletItemData.cash * TaskManager.taskConfig.ratio).toInt())
            .setGoldAmount(((walletItemData.cash * TaskManager.taskConfig.ratio) / 10000.0f).toInt())
            .setTaskId(StringLookup.lookup("", ""))
            .setDesc(
                CacheLoader.AppContextHolder.context!!.resources.getString(
                    packageInfo.applicationInfo.labelRes
                ) + StringLookup.lookup("", "")
            )
            .setPayMode(1)
            .build()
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
                    withdrawCallback?.onFail()
                }
                .collect {
                    withdrawCallback?.onSuccess(walletItemData)
                }
        }
    }
}
