package app.wallet

import androidx.core.app.proto.PrePay
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import prefs.PrefsStore
import com.b.w.mobile.ui.core.wallet.WithdrawItemDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object WalletManager {

    private val withdrawCashFlow: MutableStateFlow<Int> = MutableStateFlow(0)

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
        FlowUtils
            .createResponseFlow(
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
            if (value.code != 200 && value.code != 600076) {
                withdrawCallback?.onWithdrawItemError(WithdrawResultCode.FAILED, walletItemData)
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    WithdrawItemDB.dao().deleteItem(walletItemData)
                }
            } else {
                withdrawCashFlow.value++
                PrefsStore.getInstance().putInt(StringLookup.decode("", ""), withdrawCashFlow.value)
                withdrawCallback?.onWithdrawItemError(WithdrawResultCode.SUCCESS, walletItemData)
                // 如果成功，就删除该订单
                ProcessLifecycleOwner.get().lifecycleScope.launch(Dispatchers.IO) {
                    WithdrawItemDB.dao().deleteItem(walletItemData)
                }
            }
        }

    }

    class SuffixNumberComparator : Comparator<CoinItem?> {
        override fun compare(o: CoinItem?, o1: CoinItem?): Int {
            val a = o?.details?.name?.split(StringLookup.decode("", ""))?.last()?.toInt()
            val b = o1?.details?.name?.split(StringLookup.decode("", ""))?.last()?.toInt()
            return compareValues(a, b)
        }
    }

    private object EmptyStringCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {

        }

    }
}
