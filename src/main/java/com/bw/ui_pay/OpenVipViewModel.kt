/*
 * Loads the list of purchasable VIP goods and creates a purchase order for one of them, each as a
 * protobuf request built by ApiSigner and run on the IO dispatcher inside the view model scope.
 * Every request carries the shared common params. The response body is parsed from the common
 * envelope's data bytes only when the code is 200. Errors thrown by the response flow are dropped
 * by an empty catch. Goods are published to a state flow for the UI to observe, and order results
 * go to a shared flow as trade data or null.
 */
package com.bw.ui_pay

import android.app.Application
import androidx.core.app.proto.OrderCreate
import androidx.core.app.proto.Response
import androidx.core.app.proto.VipGoodsList
import androidx.lifecycle.viewModelScope
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import com.b.w.mobile.ui.core.BaseViewModel
import com.bw.ui_pay.pay.VipTradeData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.api.FlowUtils
import app.api.TypeResolver
import app.ad.resolve.StringLookup

class OpenVipViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Starts empty and is replaced as a whole by loadVipGoods on a 200 response, so a failed load
     * keeps the previous list.
     */
    val vipGoods = MutableStateFlow<List<VipGoodsList.VipGoods>>(emptyList())
    /**
     * Has no replay, so a value emitted while no collector is active is lost; collectors should
     * subscribe before createOrder is called.
     */
    val tradeFlow = MutableSharedFlow<VipTradeData?>()

    fun createOrder(vipGood: VipGoodsList.VipGoods) {
        viewModelScope.launch(Dispatchers.IO) {
            val req = OrderCreate.OrderCreateReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams())
                .setGid(vipGood.gid)
                .build()
            val call = ApiSigner.buildGetRequest(StringLookup.lookup("", ""), req)
            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                "",
                "",
                responseType,
                call,
                responseType
            ).catch { }
                .collect {
                    if (it.code == 200) {
                        val resp = OrderCreate.OrderCreateResp.parseFrom(it.data.value)
                        // Pairs the server's trade number with the chosen goods so the collector
                        // knows which item the order pays for.
                        tradeFlow.emit(VipTradeData(resp.tradeNo, vipGood))
                    } else {
                        // null tells collectors that the order could not be created
                        tradeFlow.emit(null)
                    }
                }
        }
    }

    fun loadVipGoods() {
        viewModelScope.launch(Dispatchers.IO) {
            val req = VipGoodsList.VipGoodsListReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams())
                .build()
            val call = ApiSigner.buildGetRequest(StringLookup.lookup("", ""), req)
            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                "",
                "",
                responseType,
                call,
                responseType
            ).catch { }
                .collect {
                    if (it.code == 200) {
                        val resp = VipGoodsList.VipGoodsListResp.parseFrom(it.data.value)
                        vipGoods.value = resp.vipGoodsList
                    }
                }
        }
    }

}
