/*
 * Requests the ad strategy from the server and hands it to AdSdk, reporting the result through one
 * of two callbacks. fetchStrategy builds a protobuf request with the common params, then in a
 * coroutine signs it into a POST request, collects the response flow, and on code 200 unpacks the
 * inner GetAdStrategyResponse from the wrapped data bytes.
 */
package app.ads.strategy

import ads.cluster.AdSdk
import androidx.core.app.proto.AdSetting
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.api.FlowUtils
import app.api.TypeResolver
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import logging.Logger as AdLogger
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object AdStrategyLoader {

    fun fetchStrategy(onSuccess: () -> Unit, onFailed: () -> Unit) {
        AdLogger.log(StringLookup.lookup("",""))
        val adSettingRequest = AdSetting.GetAdStrategyRequest.newBuilder()
            .setCommon(
                CommonParamsProvider.buildCommonParams()
            )
            .build()
        // The work runs in the process lifecycle scope, so it is not tied to any screen;
        // fetchStrategy returns at once and the callbacks are called later from this coroutine.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            ApiSigner.buildPostRequest(
                StringLookup.lookup("",""),
                adSettingRequest
            ).let { request ->
                val commonResType =
                    TypeResolver.resolveType(Response.CommonResponse::class.java)

                FlowUtils.createResponseFlow(
                    "" , "",
                    commonResType, request, commonResType
                ).catch { e ->
                    AdLogger.log(StringLookup.lookup("","") + e.message)
                    // catch only sees failures upstream of collect, so an exception thrown inside
                    // the collect block, such as a parse error, does not reach onFailed.
                    onFailed()
                }.collect { commonResponse ->
                    if (commonResponse.code == 200) {
                        AdLogger.log(StringLookup.lookup("",""))
                        // The value bytes of data hold the serialized GetAdStrategyResponse.
                        val adSettingResponse = AdSetting.GetAdStrategyResponse.parseFrom(
                            commonResponse.data.value
                        )
                        val encryptedStrategy = adSettingResponse.strategy
                        // The strategy is passed through ApiSigner.encryptParam before AdSdk
                        // receives it.
                        AdSdk.setStrategy(ApiSigner.encryptParam(encryptedStrategy))
                        onSuccess()
                    } else {
                        // Any code other than 200 counts as a failure, and the code is appended to
                        // the log message.
                        AdLogger.log(StringLookup.lookup("","") + commonResponse.code)
                        onFailed()
                    }
                }
            }
        }
    }
}
