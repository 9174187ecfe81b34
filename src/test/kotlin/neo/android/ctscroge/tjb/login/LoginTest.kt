/*
 * Each test builds a resumed LoginActivity, plays WeChat's auth answer into WXEntryActivity
 * through the SDK channel, then checks the toast, the login state and what was started. A denial
 * is checked right after the answer, while a failed login arrives later and is polled for. The
 * third test collects each posted AuthResult from the bus and hands it to
 * WechatLoginManager.handleAuthResponse with a counting LoginCallback.
 */
package neo.android.ctscroge.tjb.login

import ads.strategy.LoginCallback
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.Lifecycle
import app.android.util.AppContextHolder
import app.vip.UserManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.loading.WechatLoadingDialog
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.weltera.sfeasyconn.wxapi.WXEntryActivity
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import wechat.login.AuthResult
import wechat.login.WechatLoginManager

/**
 * WeChat login through the app's code. WeChat (the host) is not here: the test stands in for it by sending
 * its auth answer to WXEntryActivity as WeChat's intent does (see WXEntryActivityTest); WXEntryActivity posts
 * the AuthResult that LoginActivity (or a screen through WechatLoginManager) handles. The server's address is
 * hidden, so UserManager.login's call fails and the code takes its failure path.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Done before any activity is built, so the code the screens run finds the application
        // context and an MMKV store under the test's files directory.
        AppContextHolder.init(app)
        com.tencent.mmkv.MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    /**
     * setup() takes the activity through create, start and resume, so it is resumed by the time
     * WXEntryActivity posts its result.
     */
    private fun loginScreen(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** WeChat's side: the answer bundle through the SDK's message channel, to WXEntryActivity. */
    private fun wechatAnswers(resp: SendAuth.Resp) {
        // The arguments address this package's WXEntryActivity; the assertion below fails the test
        // if MMessageActV2.send reports false.
        val args = MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            content = "weixin://sendresp?appid="
            bundle = Bundle().also {
                resp.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        }
        assertTrue(MMessageActV2.send(app, args))
        // Robolectric records the started activity instead of launching it, so the test takes that
        // intent and creates WXEntryActivity with it, then idles the main looper to deliver what
        // the entry activity posts.
        val intent = shadowOf(app).nextStartedActivity
        Robolectric.buildActivity(WXEntryActivity::class.java, intent).create()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls up to 200 times: idles the main looper, checks, then sleeps 25 ms, so about 5 seconds
     * in all before it fails; the sleep gives work off the main thread time to post its result.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    @Test
    fun authAnswerLogsInThroughUserManagerAndTakesItsFailurePath() {
        val login = loginScreen()
        // The state LoginActivity sends is "" (as every hidden string is here); WeChat answers it with the code.
        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-1"; state = "" })
        waitFor("the login's failure toast") { ShadowToast.getTextOfLatestToast() == "登录失败" }
        assertFalse(UserManager.isLoggedIn())
        assertNull("no MainActivity after a failed login", shadowOf(login).nextStartedActivity)
        assertFalse(login.isFinishing)
    }

    @Test
    fun deniedAnswerIsToldAndNothingIsSent() {
        val login = loginScreen()
        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; state = "" })
        // Checked straight after the answer with no waiting, so the denial's toast is shown within
        // the looper idle of wechatAnswers.
        assertEquals(app.getString(R.string.wechat_auth_denied), ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLoggedIn())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** The wallet/withdraw/novice screens' way: WechatLoginManager with its loading dialog and a LoginCallback. */
    @Test
    fun wechatLoginManagerTellsItsCallbackOfAFailedAndADeniedLogin() {
        val host = loginScreen()
        WechatLoginManager.state = "" // AppInitializer sets it to its hidden string
        val results = mutableListOf<AuthResult>()
        // Registered before any answer, so every AuthResult posted on the bus under that key is
        // appended to results; the immediate main dispatcher delivers it while the looper idles.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(host, AuthResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { r: AuthResult ->
                results += r
            }
        val outcomes = mutableListOf<String>()
        val callback = object : LoginCallback {
            override fun onSuccess() { outcomes += "success" }
            override fun onFailure() { outcomes += "failure" }
        }

        WechatLoginManager.showLoading(host)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(host.supportFragmentManager.fragments.any { it is WechatLoadingDialog && it.isAdded })
        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code-2"; state = "" })
        // single() also asserts that exactly one AuthResult has been posted so far.
        WechatLoginManager.handleAuthResponse(host, results.single(), callback)
        waitFor("the callback's failure") { outcomes.isNotEmpty() }
        assertEquals(listOf("failure"), outcomes)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(host.supportFragmentManager.fragments.any { it is WechatLoadingDialog && it.isAdded })
        assertEquals(app.getString(com.b.w.mobile.ui.core.R.string.diao_yong_shi_bai), ShadowToast.getTextOfLatestToast())

        wechatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED; state = "" })
        // The denied answer is the second one posted, so last() picks it; its failure is counted
        // at once, with no waitFor.
        WechatLoginManager.handleAuthResponse(host, results.last(), callback)
        assertEquals(listOf("failure", "failure"), outcomes)
        assertEquals(app.getString(com.b.w.mobile.ui.core.R.string.yong_hu_ju_jue_shou_quan), ShadowToast.getTextOfLatestToast())
        assertFalse(UserManager.isLoggedIn())
    }
}
