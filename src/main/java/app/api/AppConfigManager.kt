/*
 * Keeps an in-memory reward configuration, filled either from a preferences entry or by a
 * background network request, with a fixed fallback when neither has supplied a value. fetchConfig
 * builds a request with common parameters and launches it on the process lifecycle scope. It hands
 * each response to ResponseCollector, which on code 200 parses the payload and passes its content
 * through ApiSigner.encryptParam. A non-empty result is stored in preferences and replaces the
 * cached value. getRewardConfig reads only the in-memory value, so loadCached or a finished fetch
 * must run first, or the defaults are returned.
 */
package app.api

import androidx.core.app.proto.GetAppCfg
import androidx.core.app.proto.Response
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.GrpcCall
import prefs.PrefsStore
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.ad.resolve.StringLookup as LineBreak
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object AppConfigManager {
    val CACHE_KEY: String

    /**
     * Shared by loadCached and ResponseCollector; it stays null until one of them parses a stored
     * or fetched string.
     */
    private var cached: AppConfig? = null

    private val defaultConfig: Lazy<RewardConfig> = lazy {
        RewardConfig(
            666,
            666,
            1332,
            1332,
            5000,
            listOf(5000, 10000),
            100,
        )
    }

    fun loadCached(): AppConfig? {
        // Preferences are read only while nothing is cached; a missing stored string is parsed as
        // empty text.
        if (cached == null && PrefsStore.getInstance().contains(CACHE_KEY)) {
            val json = PrefsStore.getInstance().getString(CACHE_KEY, null)
            cached = parseRewardPack(json ?: "")
        }
        return cached
    }

    fun getRewardConfig(): RewardConfig {
        return cached?.appRewardSystem ?: getDefaultConfig()
    }

    fun getDefaultConfig(): RewardConfig {
        return defaultConfig.value
    }

    fun fetchConfig() {
        val request = GetAppCfg.GetAppCfgRequest.newBuilder()
            .setCommon(CommonParamsProvider.buildCommonParams())
            .build()

        val scope: CoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
        scope.launch {
            val call: GrpcCall = ApiSigner.buildPostRequest(LineBreak.decode("", ""), request)
            val responseType = TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow("", "", responseType, call, responseType)
                .catch {
                    // Failures are ignored.
                }.collect(ResponseCollector)
        }
    }

    object ResponseCollector : FlowCollector<Response.CommonResponse> {
        override suspend fun emit(value: Response.CommonResponse) {
            handleResponse(value)
        }
        private suspend fun handleResponse(response: Response.CommonResponse) {
            if (response.code == 200) {
                val responseData = GetAppCfg.GetAppCfgResponse.parseFrom(response.data.value)
                val content: String = responseData.content
                val envelope: String = ApiSigner.encryptParam(content)

                // An empty result leaves both the stored entry and the cached value unchanged.
                if (envelope.length > 0) {
                    PrefsStore.getInstance().putString(LineBreak.decode("", ""), envelope)
                    cached = parseRewardPack(envelope)
                }
            }
        }
    }


    init {
        CACHE_KEY = LineBreak.decode("", "")
    }
}
