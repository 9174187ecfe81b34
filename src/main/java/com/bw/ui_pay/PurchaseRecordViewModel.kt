/*
 * Fetches purchase records by building a request with common parameters, sending it as a signed
 * GET, and publishing the parsed record list through a shared flow. Each loadRecords call launches
 * a new coroutine in the view model's scope, which is cancelled when the view model is cleared.
 */
package com.bw.ui_pay

import android.app.Application
import androidx.core.app.proto.PurchaseRecordOuterClass
import androidx.core.app.proto.Response
import androidx.lifecycle.viewModelScope
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger as AdLogger
import app.api.FlowUtils
import app.api.TypeResolver
import app.ad.resolve.StringLookup

class PurchaseRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * With the default settings there is no replay, so a collector that subscribes after an
     * emission misses that list.
     */
    val purchaseRecords = MutableSharedFlow<List<PurchaseRecordOuterClass.PurchaseRecord>>()

    fun loadRecords() {
        viewModelScope.launch {
            val req = PurchaseRecordOuterClass.PurchaseRecordReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams()).build()
            val get = ApiSigner.buildGetRequest(StringLookup.decode("", ""), req)
            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            
           FlowUtils.createResponseFlow("", "", responseType, get, responseType).catch {  }.collect { res ->
                // 处理响应数据
                if (res.code == 200) {
                    // The common response's data field carries the serialized PurchaseRecordResp
                    // bytes; any code other than 200 only logs and emits nothing.
                    val resp = PurchaseRecordOuterClass.PurchaseRecordResp.parseFrom(res.data.value)
                    // With no buffer, emit suspends until every current subscriber has received
                    // the list.
                    purchaseRecords.emit(resp.purchaseRecordList)
                    AdLogger.log(StringLookup.decode("", ""))
                } else {
                    AdLogger.log(StringLookup.decode("", ""))
                }
            }
        }
    }
}
