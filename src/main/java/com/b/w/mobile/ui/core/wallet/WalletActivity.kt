/*
 * Runs a full-screen wallet page where the user picks a withdrawal item, logs in through WeChat
 * when needed, and watches rewarded ads around withdrawals. initViews reads intent flags that
 * decide which on-screen guide appears, wires the buttons, and starts collectors that feed pending
 * cash and the item list into collector objects bound to this activity. An item tap reaches
 * onWalletItem, which either loads an ad at once or asks the view model to check withdrawal
 * conditions with this activity as callback. onWalletItemError turns each result code into a
 * toast, a log line, a success dialog or a wait dialog followed by an ad. The flags autoWithdraw,
 * listGuideReady, adRequested and rewardAdPending are shared across these callbacks, and onDestroy
 * posts one of two bus events chosen by autoWithdraw.
 */
package com.b.w.mobile.ui.core.wallet

import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import ads.strategy.LoginCallback
import app.vip.UserManager
import SyraLio.AdAdapter
import SyraLio.AdListenerAdapter as BaseAdListener
import ValvaNor.AdListener
import admanager.AdManager
import app.analytics.AnalyticsHub
import listener.OnDialogDismissListener
import logging.Logger
import app.sound.SoundPlayer
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.android.util.ToastHelper
import app.android.util.roundFloat
import app.wallet.AdViewCounter
import app.wallet.Flag
import app.wallet.WalletCallback
import app.wallet.WalletItem as WalletItemData
import app.wallet.WalletItemListener
import app.wallet.parseBundle
import app.wallet.WalletManager
import app.wallet.WithdrawResultCode
import app.wallet.WithdrawResultEvent
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletBinding
import com.binioter.guideview.GuideBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wechat.login.AuthResult
import wechat.login.WechatLoginManager
import kotlin.LazyThreadSafetyMode

/**
 * 钱包
 */
class WalletActivity : BaseActivity(), View.OnClickListener,
    WalletCallback, WalletItemListener, LoginCallback {

    /**
     * Set true when the withdraw-button guide is dismissed, just before that guide clicks the
     * button, and cleared again only when the slot 2000 ad fails to load.
     */
    internal var rewardAdPending = false
    /**
     * Reached from RewardAdListener.onAdClosed, so it also runs, before showWithdrawSuccess, when
     * an ad shown by WithdrawAdListener closes.
     */
    fun onRewardClosed() {
    }

    //自动提现
    private var autoWithdraw = false

    //是否展示列表引导
    private var listGuideReady = false

    //是否请求了激励广告
    private var adRequested = false

    /**
     * After this, the next onWalletItem call takes its direct-ad branch instead of the withdrawal
     * check, unless listGuideReady is true; the ad callbacks in that branch reset the flag.
     */
    fun onAdRequested() {
        adRequested = true
        dismissLoadingDialog()
    }

    /**
     * Inflated on first access; the synchronized lazy mode means concurrent first reads still
     * produce a single binding instance.
     */
    override val binding: DialogWalletBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletBinding.inflate(layoutInflater)
    }
    override val viewModel: WalletViewModel by viewModels()
    /**
     * Created on first use, which is when initViews assigns it to the RecyclerView;
     * showWithdrawSuccess later removes consumed items through it.
     */
    internal val listAdapter: WalletListAdapter by lazy { WalletListAdapter(this, this) }

    /**
     * Evaluated again on every read rather than stored.
     */
    override val pageName: String get() = StringLookup.lookup("", "")

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)

        // Removes any dimming behind the window and stretches it to full width and height.
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // 读取是否需要自动提现的参数
        autoWithdraw = intent?.getBooleanExtra(
            StringLookup.lookup("", ""),
            false
        ) ?: false

        // 读取是否展示列表引导的参数
        listGuideReady = intent?.getBooleanExtra(
            StringLookup.lookup("", ""),
            false
        )
            ?: false

        // A config is applied only when parseBundle returns a non-null result; otherwise the view
        // model keeps its current config.
        parseBundle(intent?.getStringExtra(StringLookup.lookup("", "")))?.let {
            viewModel.updateWalletConfig(it)
        }


        // In auto mode the 400 ms wait gives the list a chance to lay out a first row, which
        // showListGuide needs; with no row by then the list guide is skipped but the pulse still
        // starts.
        if (autoWithdraw) {
            lifecycleScope.launch {
                delay(400)
                if (listGuideReady) {
                    showListGuide()
                    startPulseAnimation()
                } else {
                    // The pulse is not started here because this guide starts it itself when
                    // dismissed.
                    showWithdrawButtonGuide()
                }
            }

        } else {
            // 非自动提现模式，启动闪烁动画
            startPulseAnimation()
        }

        // 按钮点击事件
        binding.explainButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.withdrawButton.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)

        // 设置RecyclerView
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                spacing = resources.getDimension(R.dimen.wallet_item_spacing).toInt(),
            )
        )


        // 监听登录授权结果
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent<AuthResult>(
                this,
                AuthResult::class.java.name,
                Lifecycle.State.CREATED,
                Dispatchers.Main.immediate,
                false
            ) {
                // This activity is passed as the LoginCallback, whose onSuccess and onFailure at
                // the end of the class close the loading dialog.
                WechatLoginManager.handleAuthResponse(this, it, this)
            }

        // launchWhenCreated suspends collection while the lifecycle is below CREATED, and
        // lifecycleScope cancels it on destroy.
        lifecycleScope.launchWhenCreated {
            // 监听待提现金额
            WalletManager.pendingCashFlow.collect(CoinCountCollector(this@WalletActivity))
        }

        lifecycleScope.launchWhenCreated {
            viewModel.walletItems.collect(RewardListCollector(this@WalletActivity))
        }

        // Slots 1020 and 1030 are refreshed each time initViews runs; slot 1030 is refreshed again
        // before item taps and after the list guide closes.
        AdManager.instance.refreshSlot(1020)
        AdManager.instance.refreshSlot(1030)


    }

    /**
     * Highlights the withdraw button under a 150-alpha overlay with a 20 corner radius and 10
     * padding.
     */
    private fun showWithdrawButtonGuide() {
        val builder = GuideBuilder()
        builder.setTargetView(binding.withdrawButton)
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // 记录引导阶段被介入
                    AnalyticsHub.logEvent(
                        StringLookup.lookup("", "")
                    )
                    rewardAdPending = true
                    // performClick routes through onClick, so closing the guide immediately shows
                    // the loading message and requests the slot 2000 ad.
                    binding.withdrawButton.performClick()

                    startPulseAnimation()
                }
            })
            .addComponent(WithdrawGuideLayoutPage())
            .createGuide()
            .show(this)
    }

    // 显示提现列表添加引导
    internal fun showListGuide() {
        val builder = GuideBuilder()
        // No item is laid out yet: there is nothing to point at
        val firstItem = binding.recyclerView.getChildAt(0) ?: return
        // The target is the withdraw_button inside the first laid-out row, drawn above the overlay
        // because setOverlayTarget is true.
        builder.setTargetView(
            firstItem.findViewById<View>(R.id.withdraw_button)
        )
            .setAlpha(150)
            .setHighTargetCorner(20)
            .setOverlayTarget(true)
            .setHighTargetPadding(10)
            .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // 记录引导阶段被介入
                    AnalyticsHub.logEvent(
                        StringLookup.lookup("", "")
                    )

                    // On dismissal slot 1030 is refreshed, and a user who is not logged in is sent
                    // straight into WeChat authorization; logged-in users get no further action
                    // here.
                    AdManager.instance.refreshSlot(1030)
                    if (!UserManager.isLoggedIn()) {
                        // 未登录，启动登录流程
                        WechatLoginManager.sendAuthRequest(this@WalletActivity)
                    }
                }
            })
            .addComponent(GuideLayoutPage())
            .createGuide()
            .show(this)
    }

    /**
     * 启动闪烁动画
     */
    private fun startPulseAnimation() {
        // Keyframes 1, 0.8, 1, 0.8, 1 over 1500 ms with linear timing give two shrink-and-return
        // beats, each leg lasting 375 ms.
        val pulseAnimator = ValueAnimator.ofFloat(1f, 0.8f, 1f, 0.8f, 1f).apply {
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.withdrawButton.scaleX = scale
                binding.withdrawButton.scaleY = scale
            }

            // 动画结束时重启
            addListener(object : android.animation.Animator.AnimatorListener {
                override fun onAnimationStart(animation: android.animation.Animator) {}
                // Each run ends, waits 3000 ms, then restarts the same animator on the main
                // thread, so a beat cycle repeats every 4.5 s until lifecycleScope is cancelled on
                // destroy.
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    lifecycleScope.launch {
                        delay(3000)
                        withContext(Dispatchers.Main) {
                            start()
                        }
                    }

                }

                override fun onAnimationCancel(animation: android.animation.Animator) {}
                override fun onAnimationRepeat(animation: android.animation.Animator) {}
            })
        }

        pulseAnimator.start()
    }

    /**
     * Branch example: adRequested true with listGuideReady false loads and shows a slot 1030 ad
     * into adContainer; if listGuideReady is true, the normal withdrawal path runs even when an ad
     * was requested.
     */
    override fun onWalletItem(walletItemData: WalletItemData?) {
        if (adRequested && !listGuideReady) {
            // 已请求广告且不展示列表引导时，直接展示广告
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            AdManager.instance.loadAd(
                1030,
                adFallOutCallback = object : AdListener {
                    override fun onAdLoaded(adAdapter: AdAdapter) {
                        adAdapter.show2(
                            this@WalletActivity,
                            binding.adContainer,
                            EmptyAdListener()
                        )
                        dismissLoadingDialog()
                        // Clearing the flag on both load and failure means only one tap takes the
                        // direct-ad branch per onAdRequested call.
                        adRequested = false
                    }

                    override fun onAdFailed() {
                        dismissLoadingDialog()
                        adRequested = false
                    }
                }, coroutineScope = lifecycleScope
            )


        } else {
            // A null item is logged with coin 0, and the later withdrawal check is then skipped.
            AnalyticsHub.logEvent(
                StringLookup.lookup("", ""),
                customParams = mapOf(
                    StringLookup.lookup("", "") to (walletItemData?.coin ?: 0)

                )
            )


            // 预请求广告
            AdManager.instance.refreshSlot(1030)


            // 提现列表点击
            if (UserManager.isLoggedIn()) {
                // 已经登录
                walletItemData?.let { viewModel.checkWithdrawCondition(it, this) }
            } else {
                // 尚未登录，启动登录流程
                WechatLoginManager.sendAuthRequest(this@WalletActivity)
            }
        }


    }

    override fun onWalletItemError(
        withdrawErrorCode: WithdrawResultCode,
        walletItemData: WalletItemData
    ) {
        // The view model's result code picks the reaction; every branch except START_WITHDRAW and
        // FAILED closes the loading dialog directly.
        when (withdrawErrorCode) {
            WithdrawResultCode.START_WITHDRAW -> {
                showWithdrawSuccess(walletItemData)
            }
            WithdrawResultCode.SUCCESS -> {
                dismissLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }
            WithdrawResultCode.COIN_DISCONTENT -> {
                dismissLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }
            WithdrawResultCode.VIEW_COUNT_DISCONTENT -> {
                dismissLoadingDialog()
                // Logs the remaining ad views: item cost, or 0 without extra, minus the current
                // view count; cost 5 with 3 views logs 2.
                Logger.log(
                    StringLookup.lookup("", "")
                            + ((walletItemData.extra?.cost
                        ?: 0) - AdViewCounter.getAdViewCount()) + StringLookup.lookup("", "")
                )
            }
            WithdrawResultCode.LOGIN_DAY_DISCONTENT -> {
                dismissLoadingDialog()
                // Logs the remaining login days: item level, or 0 without extra, minus
                // viewModel.loginDayCount; level 7 after 4 days logs 3.
                Logger.log(
                    StringLookup.lookup("", "")
                            + ((walletItemData.extra?.level
                        ?: 0) - viewModel.loginDayCount.value) + StringLookup.lookup("", "")
                )
            }
            // The loading message stays up until the ad path closes it, through
            // showWithdrawSuccess after the ad closes or through WithdrawAdListener.onAdFailed.
            WithdrawResultCode.FAILED -> {
                // 展示提现等待弹窗，并在其中展示激励广告
                showLoadingMessage(StringLookup.lookup("", ""))
                val waitDialog = WithdrawWaitDialog().apply {
                    dismissListener = OnDialogDismissListener {
                            // The slot 1030 ad is requested only once the wait dialog is
                            // dismissed, with WithdrawAdListener carrying the item on to the
                            // success step.
                            AdManager
                                .instance
                                .loadAd(
                                    1030,
                                    adFallOutCallback = WithdrawAdListener(this@WalletActivity, walletItemData),
                                    coroutineScope = lifecycleScope
                                )
                    }
                }
                waitDialog.show(
                    supportFragmentManager,
                    StringLookup.lookup("", "")
                )
                // Runs right after the dialog is shown, before its dismissal triggers loadAd on
                // the same slot.
                AdManager.instance.refreshSlot(1030)
            }
        }


    }

    // 提现成功显示
    fun showWithdrawSuccess(walletItemData: WalletItemData) {
        // Shared end of both success paths: START_WITHDRAW and a closed withdrawal ad.
        dismissLoadingDialog()

        ToastHelper.showText(StringLookup.lookup("", ""))
        SoundPlayer.play(R.raw.withdraw_success_sound)
        // The item is matched by its extra title, which is null when extra is absent.
        listAdapter.consumeItemByFlag(walletItemData.extra?.title)

        // 显示提现成功弹窗
        val successDialog = WithdrawSuccessV2Dialog.newInstance(
            (walletItemData.coin / 10000f).roundFloat(1)
                .toString()
        ).apply {
            dismissListener = WithdrawSuccessListener(walletItemData)
        }
        // The dialog shows coin divided by 10000 at one decimal, so coin 5000 displays 0.5.
        successDialog.show(
            supportFragmentManager,
            StringLookup.lookup("", "")
        )
    }


    override fun onClick(v: View?) {
        // Views are matched by identity against the binding's buttons; any other view does
        // nothing.
        when (v) {
            // 关闭按钮
            binding.closeButton -> {
                finish()
            }
            // 说明按钮
            binding.explainButton -> {
                AnalyticsHub.logEvent(
                    StringLookup.lookup("", "")
                )
                WalletExplainDialog().show(
                    supportFragmentManager,
                    StringLookup.lookup("", "")
                )
            }
            // 提现记录按钮
            binding.recordButton -> {
                AnalyticsHub.logEvent(
                    StringLookup.lookup("", "")
                )

                startActivity(Intent(this, WithdrawRecordActivity::class.java))
            }
            // 提现按钮
            binding.withdrawButton -> {
                showLoadingMessage(StringLookup.lookup("", ""))

                AnalyticsHub.logEvent(
                    StringLookup.lookup("", "")
                )
                // Slot 2000 here is separate from the slot 1030 used for list items; the loading
                // message opened above is closed in both callbacks.
                AdManager.instance.loadAd(
                    2000,
                    adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adAdapter: AdAdapter) {
                            dismissLoadingDialog()
                            adAdapter.show2(
                                this@WalletActivity,
                                binding.adContainer,
                                RewardAdListener(this@WalletActivity),
                            )
                        }

                        override fun onAdFailed() {
                            dismissLoadingDialog()
                            ToastHelper.showText(StringLookup.lookup("", ""))
                            // A failed load clears the flag set by the button guide.
                            rewardAdPending = false;
                        }
                    },
                    coroutineScope = lifecycleScope
                )

            }
        }

    }

    fun onDataChanged() {

    }

    /**
     * Open so WithdrawAdListener can subclass it; every close is forwarded to the activity's
     * onRewardClosed.
     */
    open class RewardAdListener(private val activity: WalletActivity) : BaseAdListener() {

        fun onReward() {

        }

        override fun onAdClosed() {
            activity.onRewardClosed()
        }
    }


    /**
     * Holds the item so the success dialog can be shown for it once the withdrawal ad closes; the
     * item's coin value is what the dialog displays.
     */
    class WithdrawAdListener(
        val activity: WalletActivity,
        val walletItemData: WalletItemData
    ) : AdListener {
        override fun onAdLoaded(adAdapter: AdAdapter) {
            adAdapter.show2(
                activity,
                activity.binding.adContainer,
                object : RewardAdListener(activity) {
                    override fun onAdClosed() {
                        // The super call keeps the onRewardClosed hook running before the success
                        // flow starts.
                        super.onAdClosed()
                        // 广告关闭后显示提现成功
                        activity.showWithdrawSuccess(walletItemData)
                    }
                }
            )
        }

        /**
         * On failure only the loading dialog closes; no success dialog follows and the item stays
         * in the list.
         */
        override fun onAdFailed() {
            activity.dismissLoadingDialog()
        }
    }

    class WithdrawSuccessListener(private val walletItem: WalletItemData) : OnDialogDismissListener {
        override fun onDismiss(activity: android.app.Activity) {
        }
    }

    /**
     * Login callbacks only close the loading dialog; failure also shows a toast.
     */
    override fun onSuccess() {
        dismissLoadingDialog()
    }

    override fun onFailure() {
        dismissLoadingDialog()
        ToastHelper.showText(StringLookup.lookup("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each destruction posts exactly one event: a Flag when the page was opened in
        // auto-withdraw mode, otherwise a WithdrawResultEvent.
        if (autoWithdraw) {
            val event = Flag("")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(Flag::class.java.name, event, 0L)
        } else {
            val event = WithdrawResultEvent("")
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(WithdrawResultEvent::class.java.name, event, 0L)
        }

    }
}
