package app.wallet

import androidx.core.app.proto.Response
import kotlinx.coroutines.flow.FlowCollector

/** Tells the payment-policy answer (WalletManager.fetchPaymentPolicy; written from that caller) to its callback. */
class DrawResultCollector(private val callback: DrawResultCallback?) : FlowCollector<Response.CommonResponse> {
    override suspend fun emit(value: Response.CommonResponse) {
        if (value.code == 200) callback?.onSuccess() else callback?.onFailed()
    }
}
