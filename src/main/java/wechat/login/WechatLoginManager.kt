package wechat.login

import app.analytics.AnalyticsHub
import app.ad.resolve.StringLookup as Strings
import app.context.AppContext
import app.android.util.ToastHelper
import app.api.AppConfigManager
import ads.strategy.LoginCallback
import app.vip.UserManager
import androidx.lifecycle.ApplicationLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.dialog.loading.WechatLoadingDialog
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信登录管理器
 * 负责微信授权登录逻辑
 */
object WechatLoginManager {
    
    /**
     * 微信 App ID（从缓存配置延迟读取）
     */
    private val appId: String? by lazy {
        AppConfigManager.loadCached()?.wechatAppId
    }
    
    /**
     * 默认文案
     */
    @JvmField
    val DEFAULT_TEXT: String = Strings.decode("", "")
    
    /**
     * 微信 API 实例
     */
    private val wxApi: IWXAPI? by lazy {
        appId?.let { id ->
            WXAPIFactory.createWXAPI(AppContext.instance.getContext(), id, false)
        }
    }
    
    /**
     * Loading 对话框
     */
    private var loadingDialog: WechatLoadingDialog? = null
    
    /**
     * 微信授权请求的 state
     */
    var state: String? = null
    
    // ==================== 公开 API ====================
    
    /**
     * 获取微信 App ID（供外部使用）
     */
    fun getAppId(): String? = appId
    
    /**
     * 获取微信 API 实例
     */
    fun getWxApi(): IWXAPI? = wxApi
    
    /**
     * 发起微信授权登录
     * @param activity 当前 Activity（用于显示 Loading）
     */
    fun sendAuthRequest(activity: BaseActivity? = null) {
        // 检查微信是否已安装
        if (wxApi?.isWXAppInstalled != true) {
            ToastHelper.showText(Strings.decode("", ""))
            return
        }
        
        // 显示 Loading
        activity?.let { showLoading(it) }
        
        // 发起授权
        val req = SendAuth.Req().apply {
            scope = Strings.decode("", "")
            this.state = this@WechatLoginManager.state
        }
        
        wxApi?.sendReq(req)
        
        // 禁止更换图标
        ApplicationLifecycleObserver.SINGLETON.setCanChangeIcon(false)
    }
    
    /**
     * 处理微信授权响应
     * @param activity 当前 Activity（用于启动协程）
     * @param authResult 授权结果
     * @param callback 登录回调
     */
    fun handleAuthResponse(
        activity: BaseActivity,
        authResult: AuthResult,
        callback: LoginCallback?
    ) {
        // 验证 state
        if (authResult.stateStr != state) {
            dismissLoading()
            ToastHelper.showResource(R.string.diao_yong_shi_bai)
            callback?.onFailure()
            return
        }
        
        when (authResult.errorCode) {
            BaseResp.ErrCode.ERR_OK -> {
                authResult.code?.let { code ->
                    // 使用 LoginCallbackWrapper 在回调中统一隐藏 Loading
                    UserManager.login(
                        activity.lifecycleScope,
                        1,
                        code,
                        LoginCallbackWrapper(callback)
                    )
                } ?: run {
                    dismissLoading()
                    ToastHelper.showResource(R.string.diao_yong_shi_bai)
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                dismissLoading()
                ToastHelper.showResource(R.string.yong_hu_qu_xiao)
                callback?.onFailure()
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                dismissLoading()
                ToastHelper.showResource(R.string.yong_hu_ju_jue_shou_quan)
                callback?.onFailure()
            }
            else -> {
                dismissLoading()
                ToastHelper.showResource(R.string.diao_yong_shi_bai)
                callback?.onFailure()
            }
        }
    }
    
    // ==================== Loading 管理 ====================
    
    /**
     * 显示 Loading 对话框
     */
    fun showLoading(activity: BaseActivity) {
        if (loadingDialog == null) {
            loadingDialog = WechatLoadingDialog()
        }
        
        // 避免重复显示
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
        
        loadingDialog?.show(activity.supportFragmentManager, Strings.decode("", ""))
    }
    
    /**
     * 隐藏 Loading 对话框
     */
    private fun dismissLoading() {
        if (loadingDialog?.isAdded == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }
    
    // ==================== 登录回调包装类 ====================
    
    /**
     * 登录回调包装类，用于在登录流程中统一处理 Loading 状态和提示
     */
    private class LoginCallbackWrapper(
        private val callback: LoginCallback?
    ) : LoginCallback {
        
        override fun onSuccess() {
            AnalyticsHub.logLogin(Strings.decode("", ""))
            
            // 显示登录成功提示
            ToastHelper.showResource(R.string.deng_lu_cheng_gong)
            
            callback?.onSuccess()
            
            // 隐藏 Loading
            dismissLoading()
        }
        
        override fun onFailure() {
            AnalyticsHub.logLogin(Strings.decode("", ""))
            
            callback?.onFailure()
            
            // 隐藏 Loading
            dismissLoading()
            
            ToastHelper.showResource(R.string.diao_yong_shi_bai)
        }
        
        fun onCancel() {
            // 无需处理
        }
        
        fun onDeny() {
            // 无需处理
        }
    }
}
