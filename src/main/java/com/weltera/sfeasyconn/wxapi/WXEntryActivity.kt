/*
 * Receives WeChat SDK callbacks: the launching intent and any later intent go to the lazily built
 * API object, which dispatches them to onReq or onResp. A login response is turned into an
 * AuthResult and posted on the application-scope event bus, and the activity finishes after every
 * request or response.
 */
package com.weltera.sfeasyconn.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import wechat.login.AuthResult
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.api.AppConfigManager
import logging.Logger as AdLogger

class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * The app id is read from the cached config on first use, which is the handleIntent call in
     * onCreate.
     */
    private val wxAPI: IWXAPI by lazy { WXAPIFactory.createWXAPI(this, AppConfigManager.loadCached()?.wechatAppId, false) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxAPI.handleIntent(intent, this)
    }

    private fun goToGetMsg() {

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent in step with what was just handled.
        setIntent(intent)
        wxAPI.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        AdLogger.d("微信request：$req")
        req.type
        finish()
    }


    override fun onResp(resp: BaseResp) {
        AdLogger.d("微信response, errorCode:${resp.errCode}, errorStr:${resp.errStr}, type:${resp.type}")
        if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            // The cast relies on send-auth responses being SendAuth.Resp instances.
            val response = resp as SendAuth.Resp
            val code = response.code
            val authResult = AuthResult(resp.errCode, code, response.state)
            // Publish the login result on the app-wide event bus, keyed by the event class name
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(AuthResult::class.java.name, authResult, 0L)
        }
        // Non-login responses are only logged before closing.
        finish()
    }


}
