/*
 * Runs WeChat OAuth login, then fetches the user's info, requests two permissions and opens
 * MainActivity. A button click sends a SendAuth request. The result comes back as an AuthResult
 * event on FlowBusCore and goes to handleLoginResult, which passes the auth code to
 * UserManager.login with this activity as the callback. onSuccess then starts the user-info fetch.
 * onUserInfoLoaded shows the hint dialog and asks for permissions, and the permission result
 * closes the dialog and replaces the task with MainActivity. The loading dialog is shown and
 * dismissed across these steps as shared state.
 */
package neo.android.ctscroge.tjb.login

import ads.strategy.LoginCallback
import account.MessageFormatter
import app.vip.UserManager
import admanager.AdManager
import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.proto.GetUinfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.about.AboutViewModel
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.api.AppConfigManager
import app.device.ScreenUtils
import kotlinx.coroutines.Dispatchers
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.ActivityLoginBinding
import neo.android.ctscroge.tjb.launch.PermissionHintDialog
import neo.android.ctscroge.tjb.main.MainActivity
import app.ads.strategy.AdStrategyLoader
import statusbar.StatusBarUtils
import app.android.util.ToastHelper
import wechat.login.AuthResult

/**
 * 登录页
 */
class LoginActivity : BaseActivity(), LoginCallback, MessageFormatter {

    /**
     * 权限请求码
     */
    private val permissionRequestCode = 12113

    /**
     * 微信 API
     */
    private val wxApi: IWXAPI by lazy {
        // This is lazy, so it is created on the first click and reads the cached config at that
        // time. The app id is null if no config is cached.
        WXAPIFactory.createWXAPI(this, AppConfigManager.loadCached()?.wechatAppId, false)
    }

    /**
     * 权限提示弹窗
     */
    private val permissionHintDialog: PermissionHintDialog by lazy { PermissionHintDialog() }

    private val aboutViewModel: AboutViewModel by viewModels()

    override val viewModel get() = aboutViewModel

    override val pageName: String get() {
        return "login"
    }

    override val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)

        val core = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        // The subscription is keyed by the AuthResult class name and delivered on the main thread.
        // It has to exist before the click so that the reply from WeChat reaches
        // handleLoginResult.
        core.observeEvent(this, AuthResult::class.java.name, Lifecycle.State.CREATED, Dispatchers.Main.immediate, false) { result: AuthResult ->
            handleLoginResult(result)
        }
        binding.loginButton.setOnClickListener { onLoginClick(it) }
        // 登录按钮从屏幕右侧滑入
        val translateAnimator = ValueAnimator.ofFloat(ScreenUtils.getScreenWidth().toFloat(), 0f)
        translateAnimator.addUpdateListener {
            // The button slides in from its offset equal to the screen width (for example 1080) to
            // 0.
            binding.loginButton.translationX = it.animatedValue as Float
        }
        translateAnimator.duration = 500
        translateAnimator.start()
    }

    private fun onLoginClick(view: View) {
        // The loading hint is shown before sending, so every path in handleLoginResult that ends
        // the attempt dismisses it.
        if (wxApi.isWXAppInstalled) {
            showLoadingHintRes(com.b.w.mobile.ui.core.R.string.requesting_authorization)
            val req = SendAuth.Req();
            // This scope asks WeChat to authorize access to user info, not just a silent login.
            req.scope = "snsapi_userinfo"
            req.state = ""
            wxApi.sendReq(req)
        } else {
            ToastHelper.showText("")
        }
    }

    private fun handleLoginResult(message: AuthResult) {
        // Only a result whose state matches the one set in the request is sorted by error code.
        // Any other result only shows the failure toast.
        if (message.stateStr == "") {
            when (message.errorCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    showLoadingHintRes(com.b.w.mobile.ui.core.R.string.logging_in)
                    // A success with a null code is still a failure, so it dismisses the dialog
                    // and shows the failure toast.
                    message.code?.let {
                        // Passing this activity as the LoginCallback routes the outcome back to
                        // onSuccess or onFailure below.
                        UserManager.login(
                            lifecycleScope,
                            1,
                            it,
                            this
                        )
                    } ?: run {
                        dismissLoadingDialog()
                        ToastHelper.showResource(R.string.wechat_auth_code_failed)
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                    dismissLoadingDialog()
                    ToastHelper.showResource(R.string.wechat_auth_denied)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {
                    dismissLoadingDialog()
                    ToastHelper.showResource(R.string.wechat_auth_canceled)
                }
                else -> {
                    dismissLoadingDialog()
                    ToastHelper.showResource(R.string.wechat_auth_code_failed)
                }
            }
        } else {
            ToastHelper.showResource(R.string.wechat_auth_code_failed)
        }
    }

    /**
     * The "logging in" hint is replaced by the "fetching user info" hint. fetchUserInfo gets this
     * activity as the callback, so the result arrives in onUserInfoLoaded or onUserInfoFailed.
     */
    override fun onSuccess() {
        dismissLoadingDialog()
        UserManager.fetchUserInfo(lifecycleScope, this)
        UserManager.fetchEcpmLevel()
        showLoadingHintRes(com.b.w.mobile.ui.core.R.string.fetching_user_info)
    }

    fun onLoginError() {
        dismissLoadingDialog()
        ToastHelper.showText("")
    }

    override fun onFailure() {
        dismissLoadingDialog()
        ToastHelper.showText("登录失败")
    }

    override fun onUserInfoLoaded(userInfo: GetUinfo.GetUserInfoResp) {
        dismissLoadingDialog()

        // Both lambdas are empty, so the strategy fetch's outcome is ignored here.
        AdStrategyLoader
            .fetchStrategy({}, {})

        AdManager.instance.loadAd(2000)

        // The hint dialog is shown before the system permission prompt so it sits alongside it. It
        // is dismissed in onRequestPermissionsResult.
        permissionHintDialog.show(supportFragmentManager, "PermissionHintDialog")

        ActivityCompat.requestPermissions(this,
            arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            permissionRequestCode)
    }

    override fun onUserInfoFailed() {
    }

    override fun onLogoutComplete() {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any result for this request code moves on to MainActivity, whether the permissions were
        // granted or denied.
        if (requestCode == permissionRequestCode) {
            try {
                // Any exception from the dismissal is swallowed so that navigation still happens.
                permissionHintDialog.dismissAllowingStateLoss()
            } catch (_: Exception) {}
            startActivity(Intent(this, MainActivity::class.java).apply {
                // Clearing the task removes LoginActivity from the back stack, so Back from
                // MainActivity cannot return to login.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }
}
