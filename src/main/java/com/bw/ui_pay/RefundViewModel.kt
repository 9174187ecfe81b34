/*
 * Submits a refund request in the background and publishes the result through a state flow that
 * starts at 0. The RefundRequest fields and the common parameters are copied into a protobuf
 * RefundReq, which is turned into a signed call and run through a response flow. A 200 code has
 * its payload parsed as RefundResp and that status published. Any other code, or an exception
 * caught by catch, publishes -100.
 */
package com.bw.ui_pay

import android.app.Application
import androidx.core.app.proto.Refund
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import com.b.w.mobile.ui.core.BaseViewModel
import TortaDor.RefundRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.ad.resolve.StringLookup

/**
 * 退款提交 ViewModel
 */
class RefundViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 0, so observers see 0 until the first response or failure is published.
     */
    private val _refundStatus = kotlinx.coroutines.flow.MutableStateFlow<Int>(0)

    /** 退款状态：响应码为 200 时为服务端返回的状态，否则为 -100 */
    val refundStatus: MutableStateFlow<Int>
        get() = _refundStatus

    /**
     * 提交退款申请
     * @param refund 退款请求参数（交易号、退款原因等）
     */
    fun submitRefund(refund: RefundRequest) {
        // Building, signing and parsing all run on Dispatchers.IO inside viewModelScope, so this
        // work is cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val cp = CommonParamsProvider.buildCommonParams()
            val refundReq = Refund.RefundReq.newBuilder()
                .setCommon(cp)
                .setTradeNo(refund.order)
                .setUname(refund.userName)
                .setPhone(refund.phone)
                .setRefundDesc(refund.reason)
                .setGname(refund.goodName)
                .setSuggest(refund.suggest)
                .build()
            val sign = StringLookup.lookup("", "")

            val request = ApiSigner.buildGetRequest(sign, refundReq)

            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                left = "",
                right = "",
                responseType = responseType,
                call = request,
                requestType = responseType
            )
                .catch { e -> _refundStatus.value = -100 }
                .collect { resp ->
                    if (resp.code == 200) {
                        // On a 200 code the payload bytes are parsed as RefundResp, and its status
                        // is published unchanged.
                        val refundResp = Refund.RefundResp.parseFrom(resp.data.value)
                        _refundStatus.value = refundResp.status
                    } else {
                        _refundStatus.value = -100
                    }
                }
        }
    }
}
