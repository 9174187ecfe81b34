/*
 * Tests that a login answer sent through the OpenSDK's message channel reaches WXEntryActivity and
 * comes out as exactly one AuthResult on the app's event bus. The answer helper first subscribes a
 * listener, then sends the intent, picks it up from the shadow application, creates the activity
 * from it and idles the main looper so the post is delivered before the collected list is
 * returned.
 */
package com.weltera.sfeasyconn.wxapi

import app.android.util.AppContextHolder
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.robolectric.RuntimeEnvironment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wechat.login.AuthResult

/**
 * WeChat (the host) answers a login: the test stands in for it by sending the auth answer the way
 * WeChat does (the OpenSDK's MMessageActV2 intent with its checksum) to WXEntryActivity, which
 * posts an AuthResult on the app's event bus.
 */
@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    /**
     * A bare lifecycle owner held at RESUMED from construction, so it is already past the CREATED
     * state the bus observer is given, with no activity or fragment needed to host it.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @org.junit.Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        com.tencent.mmkv.MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    /**
     * Subscribes before sending so a post made while the activity is created is not missed; with
     * Dispatchers.Main.immediate and the idled main looper, the list is filled before it is
     * returned.
     */
    private fun answer(resp: SendAuth.Resp): List<AuthResult> {
        val app = RuntimeEnvironment.getApplication()
        val received = mutableListOf<AuthResult>()
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(Owner(), AuthResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { r: AuthResult ->
                received += r
            }
        // WeChat's side: the answer bundle sent with the SDK's message channel.
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid="
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        }
        // Robolectric records the started intent instead of launching it, so nextStartedActivity
        // hands it back for checking and for building the activity.
        assertTrue(MMessageActV2.send(app, args))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, intent.component?.className)

        // Only create is driven; handling the intent there must already end in finish, which the
        // next check asserts.
        val controller = Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().isFinishing)
        return received
    }

    @Test
    fun authAnswerIsPostedWithItsCode() {
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1"; state = "s1" }
        assertEquals(listOf(AuthResult(BaseResp.ErrCode.ERR_OK, "auth-code-1", "s1")), answer(resp))
    }

    @Test
    fun deniedAnswerIsPostedWithoutCode() {
        // No code is set on a denied answer, so the single posted result carries null for it.
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; state = "s1" }
        val results = answer(resp)
        assertEquals(1, results.size)
        assertEquals(BaseResp.ErrCode.ERR_AUTH_DENIED, results[0].errorCode)
        assertEquals(null, results[0].code)
    }
}
