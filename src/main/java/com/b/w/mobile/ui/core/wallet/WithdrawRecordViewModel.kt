/*
 * Fetches the withdraw records of one type from the server and publishes them in records.
 * loadRecords builds a signed GET request from the common parameters and the filter type. A failed
 * call or a non-200 answer ends as an empty list.
 */
package com.b.w.mobile.ui.core.wallet

import android.app.Application
import androidx.core.app.proto.Response
import androidx.core.app.proto.WithdrawalRecordOuterClass
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import androidx.lifecycle.viewModelScope
import app.ad.resolve.StringLookup
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.Logger

/** The withdraw history of WithdrawRecordActivity, asked of the server; a failed call leaves it empty. */
class WithdrawRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Null until the first load ends, then a list that may be empty, so null tells "not loaded
     * yet" apart from "no records".
     */
    val records = MutableStateFlow<List<WithdrawalRecord>?>(null)

    fun loadRecords(filterType: Int) {
        viewModelScope.launch {
            val req = WithdrawalRecordOuterClass.WithdrawalRecordReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams()).setType(filterType).build()
            val get = ApiSigner.buildGetRequest(StringLookup.decode("", ""), req)
            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow("", "", responseType, get, responseType)
                .catch {
                    Logger.log(StringLookup.decode("", ""))
                    records.value = emptyList()
                }
                .collect { res ->
                    if (res.code == 200) {
                        // On code 200 the response's data bytes are parsed as a
                        // WithdrawalRecordResp, and its record list replaces the old value.
                        records.value = WithdrawalRecordOuterClass.WithdrawalRecordResp.parseFrom(res.data.value).withdrawalRecordList
                    } else {
                        records.value = emptyList()
                    }
                }
        }
    }
}
