/*
 * Keeps the user's login state, cached user info and ecpm level in state flows seeded from
 * PrefsStore, and fills them from backend calls. Each call builds a protobuf request with common
 * params, signs it with ApiSigner and sends it through FlowUtils. The reply is a CommonResponse,
 * where code 200 means success and the data field holds the bytes of the specific response
 * message. Results are written both to prefs and to the flows, so the next launch starts from the
 * stored values. An init collector ties the pieces together: whenever the login flag becomes true,
 * it fetches user info and then the ecpm level.
 */
package app.vip

import androidx.core.app.proto.El
import androidx.core.app.proto.GetMarketingRisk
import androidx.core.app.proto.GetUinfo
import androidx.core.app.proto.Load
import androidx.core.app.proto.Response
import androidx.core.app.proto.UserLogin

import admanager.AdManager
import app.device.request.ApiSigner
import app.device.request.CommonParamsProvider
import app.economy.write
import account.MessageFormatter
import app.api.FlowUtils
import app.api.TypeResolver
import logging.Logger
import app.ad.resolve.StringLookup as Strings
import prefs.PrefsStore
import ads.strategy.LoginCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch

object UserManager {
    @JvmField
    val LOGGED_IN_KEY = Strings.decode("", "")
    @JvmField
    val SESSION_KEY = Strings.decode("", "")
    @JvmField
    val LOGIN_RECORD_KEY = Strings.decode("", "")
    @JvmField
    val ECPM_LEVEL_KEY = Strings.decode("", "")
    @JvmField
    val ECPM_REQUESTED_KEY = Strings.decode("", "")
    /**
     * Seeded from the stored flag, so a user logged in on an earlier run counts as logged in at
     * once, and the init collector starts a refresh immediately.
     */
    val loggedInFlow = MutableStateFlow(PrefsStore.getInstance().getBoolean(Strings.decode("", ""), false))
    /**
     * Holds the level reported by the server, defaulting to 0 when nothing is stored; it is
     * updated only by fetchEcpmLevel.
     */
    private val ecpmLevelFlow = MutableStateFlow(PrefsStore.getInstance().getInt(Strings.decode("", ""), 0))
    /**
     * Null until user info bytes have been stored by fetchUserInfo; otherwise the stored bytes are
     * parsed once, when the object is first used.
     */
    val userInfoFlow = MutableStateFlow(PrefsStore.getInstance()
            .getBytes(Strings.decode("", ""))?.let { GetUinfo.GetUserInfoResp.parseFrom(it) })

    init {
        // Refreshes the user info and the ecpm level each time the user is logged in.
        GlobalScope.launch {
            // Collecting a StateFlow never ends, so this coroutine lives as long as the process.
            // It first sees the current value. Equal values are skipped, so setting true twice in
            // a row triggers only one refresh.
            loggedInFlow.collect { isLoggedIn ->
                Logger.log(Strings.decode("", "") + isLoggedIn)
                if (isLoggedIn) {
                    // fetchUserInfo only launches a coroutine, so fetchEcpmLevel builds its
                    // request at once with whatever openid is cached now, not the one the new
                    // fetch will return. On a fresh login with no cached info, that openid is an
                    // empty string.
                    fetchUserInfo(GlobalScope)
                    fetchEcpmLevel()
                }
            }
        }
    }

    fun isLoggedIn(): Boolean = loggedInFlow.value

    fun getUserInfo(): GetUinfo.GetUserInfoResp? = userInfoFlow.value

    fun getEcpmLevel(): Int = ecpmLevelFlow.value

    /**
     * Reads the value that requestLoadEcpm stores from its argument, which can differ from
     * getEcpmLevel's server-reported level.
     */
    fun getStoredEcpmLevel(): Int = PrefsStore.getInstance().getInt(ECPM_LEVEL_KEY, 0)

    fun clearStoredSession() {
        PrefsStore.getInstance().remove(SESSION_KEY)
    }

    /**
     * Setting the flow to false does not trigger the init collector's fetches, because it acts
     * only on true.
     */
    fun logout() {
        PrefsStore.getInstance().putBoolean(LOGGED_IN_KEY, false)
        PrefsStore.getInstance().remove(SESSION_KEY)
        loggedInFlow.value = false
        userInfoFlow.value = null
    }

    /**
     * The guard flag is written before the request is sent. A second call, even with another ecpm
     * or after the first request failed, does nothing here.
     */
    fun requestLoadEcpm(ecpm: Int) {
        // The request is sent only once; the flag is kept in the prefs.
        if (!PrefsStore.getInstance().getBoolean(ECPM_REQUESTED_KEY, false)) {
            PrefsStore.getInstance().putBoolean(ECPM_REQUESTED_KEY, true)
            PrefsStore.getInstance().putInt(ECPM_LEVEL_KEY, ecpm)

            // Runs on the IO dispatcher, while the other requests use the default dispatcher of
            // GlobalScope or of the caller's scope.
            GlobalScope.launch(Dispatchers.IO) {
                val request = Load.LoadReq.newBuilder()
                        .setCommon(CommonParamsProvider.buildCommonParams())
                        .setEcpm(ecpm)
                        .build()
                val grpcMessage = ApiSigner.buildPostRequest(Strings.decode("", ""), request)
                val responseDescriptor =
                    TypeResolver.resolveType(Response.CommonResponse::class.java)
                FlowUtils.createResponseFlow(
                    "",
                    "", responseDescriptor, grpcMessage, responseDescriptor
                  )
                        .catch {
                            // An exception anywhere upstream ends the flow and stores false under
                            // this key.
                            PrefsStore.getInstance().putBoolean(Strings.decode("", ""), false)
                        }
                        .collect { response ->
                            if (response.getCode() == 200) {
                                PrefsStore.getInstance().putBoolean(Strings.decode("", ""), true)
                                val loadResp = Load.LoadResp.parseFrom(response.getData().getValue().toByteArray())
                                Logger.log(Strings.decode("", "") + loadResp)
                                // A logined value of 1 sets the flag to true, which starts the
                                // init refresh if it was false; any other value logs the user out
                                // in memory only, leaving prefs untouched.
                                loggedInFlow.value = loadResp.getLogined() == 1
                            } else {
                                Logger.log(Strings.decode("", ""))
                                PrefsStore.getInstance().putBoolean(Strings.decode("", ""), false)
                            }
                        }
            }
        }
    }

    /**
     * The request is built on the caller's thread; the callbacks run inside a coroutine of the
     * given scope, so the scope decides which thread they run on.
     */
    fun login(scope: CoroutineScope, platform: Int, code: String, loginCallback: LoginCallback? = null) {
        val request = UserLogin.UserLoginReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams())
                .setPlatform(platform)
                .setCode(code)
                .build()
        scope.launch {
            val grpcMessage = ApiSigner.buildPostRequest(Strings.decode("", ""), request)
            val responseDescriptor =
                TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                "",
                "", responseDescriptor, grpcMessage, responseDescriptor
              )
                    .catch {
                        // Reached on network or parsing errors, while the else branch covers
                        // replies the server answered with a non-200 code.
                        loginCallback?.onFailure()
                    }
                    .collect { response ->
                        if (response.getCode() == 200) {
                            write(Strings.decode("", ""))
                            // The flag is saved before the flow is set, so the stored state
                            // already matches when the init collector starts its refresh.
                            PrefsStore.getInstance().putBoolean(Strings.decode("", ""), true)
                            loggedInFlow.value = true
                            loginCallback?.onSuccess()
                        } else {
                            write(Strings.decode("", "") + response.getCode())
                            loginCallback?.onFailure()
                        }
                    }
        }
    }

    fun fetchMarketingRisk() {
        // Sends nothing until user info with an openid has been loaded.
        if (userInfoFlow.value?.openid != null) {
            val request = GetMarketingRisk.GetMarketingReq.newBuilder()
                    .setCommon(CommonParamsProvider.buildCommonParams())
                    .setOpenid(userInfoFlow.value?.openid!!)
                    .build()
            GlobalScope.launch {
                val grpcMessage = ApiSigner.buildPostRequest(Strings.decode("", ""), request)
                val responseDescriptor =
                    TypeResolver.resolveType(Response.CommonResponse::class.java)
                FlowUtils.createResponseFlow(
                    "",
                    "", responseDescriptor, grpcMessage, responseDescriptor
                  )
                        .catch { }
                        .collect { response ->
                            if (response.getCode() == 200) {
                                GetMarketingRisk.GetMarketingResp.parseFrom(response.getData().getValue().toByteArray())
                            }
                        }
            }
        }
    }

    /**
     * Needs no login check; with no cached user info, the openid sent is an empty string.
     */
    fun fetchEcpmLevel() {
        val request = El.GetEcpmLevelReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams())
                .setOpenid(userInfoFlow.value?.openid ?: "")
                .build()
        GlobalScope.launch {
            val grpcMessage = ApiSigner.buildPostRequest(Strings.decode("", ""), request)
            val responseDescriptor =
                TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                "",
                "", responseDescriptor, grpcMessage, responseDescriptor
              )
                    .catch { }
                    .collect { response ->
                        if (response.getCode() == 200) {
                            val ecpmLevelResp = El.GetEcpmLevelResp.parseFrom(response.getData().getValue().toByteArray())
                            // The level is persisted and published together, so getEcpmLevel and
                            // the next launch agree.
                            PrefsStore.getInstance().putInt(Strings.decode("", ""), ecpmLevelResp.level)
                            ecpmLevelFlow.value = ecpmLevelResp.level
                            Logger.log(Strings.decode("", "") + ecpmLevelResp.level)
                            // Called after every successful level update, so ad resources are
                            // released each time the level changes or is refetched.
                            AdManager.instance.releaseResources()
                        }
                    }
        }
    }

    /**
     * A successful reply stores the raw bytes under a prefs key, parses them into userInfoFlow and
     * then hands the result to the callback.
     */
    fun fetchUserInfo(scope: CoroutineScope, userInfoCallback: MessageFormatter? = null) {
        Logger.log(Strings.decode("", ""))
        val request = GetUinfo.GetUserInfoReq.newBuilder()
                .setCommon(CommonParamsProvider.buildCommonParams())
                .setOpenid(userInfoFlow.value?.openid ?: "")
                .build()
        scope.launch {
            val grpcMessage = ApiSigner.buildPostRequest(Strings.decode("", ""), request)
            val responseDescriptor =
                TypeResolver.resolveType(Response.CommonResponse::class.java)
            FlowUtils.createResponseFlow(
                "",
                "", responseDescriptor, grpcMessage, responseDescriptor
              )
                    .catch {
                        userInfoCallback?.onUserInfoFailed()
                    }
                    .collect { response ->
                        if (response.getCode() == 200) {
                            Logger.log(Strings.decode("", ""))
                            // The raw bytes are stored rather than the parsed object, so the
                            // initializer of userInfoFlow can parse them on the next launch.
                            PrefsStore.getInstance().putBytes(Strings.decode("", ""), response.getData().getValue().toByteArray())
                            userInfoFlow.value = GetUinfo.GetUserInfoResp.parseFrom(response.getData().getValue().toByteArray())
                            userInfoCallback?.onUserInfoLoaded(userInfoFlow.value!!)
                        } else {
                            Logger.log(Strings.decode("", ""))
                            userInfoCallback?.onUserInfoFailed()
                        }
                    }
        }
    }
}
