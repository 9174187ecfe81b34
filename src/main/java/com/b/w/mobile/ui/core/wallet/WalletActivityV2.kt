/*
 * Shows the wallet page: the pending cash converted by TaskHub.ratio, a grid of withdraw items
 * read from WithdrawItemDB, a daily watch-ad button and a withdraw button. initViews feeds flows
 * into the views and installs the click handlers. The withdraw click picks a path by item type and
 * balance. It ends in startWithdraw, a lucky-draw dialog, an ad-progress dialog or a rewarded ad.
 * startWithdraw needs a login, and without one it sends an auth request whose result comes back
 * through the application-scoped FlowBusCore observer and the LoginCallback methods. The nested
 * AdListener classes carry ad results back into the activity and read adapter.selectedPosition,
 * the same state the click handler reads.
 */
package com.b.w.mobile.ui.core.wallet

import admanager.AdManager
import app.analytics.AnalyticsHub
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import listener.OnDialogDismissListener
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogWalletV2Binding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import kotlinx.coroutines.Dispatchers
import wechat.login.AuthResult
import wechat.login.WechatLoginManager
import logging.Logger as Logs
import app.ad.resolve.StringLookup as Strings
import statusbar.StatusBarUtils
import app.sync.SyncManager
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.android.util.startOfDay
import ads.strategy.LoginCallback
import app.vip.UserManager
import app.wallet.WalletManager
import app.wallet.WithdrawCallback
import app.wallet.WithdrawItem
import app.wallet.WithdrawResultEvent
import app.wallet.itemToJson
import app.wallet.WalletCallback
import app.wallet.WalletItem
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import app.error.AppError
import app.android.util.roundDouble
import app.reward.config.PositionedTaskReward as TaskRewardItem
import app.wallet.WithdrawItemListener
import app.wallet.WithdrawResultCode
import app.ad.resolve.StringLookup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * Serves as the WithdrawCallback whose onWithdrawItem refreshes the withdraw button, and as the
 * LoginCallback handed to handleAuthResponse, besides being passed twice to its own
 * WalletV2ListAdapter.
 */
class WalletActivityV2 : BaseActivity(), WithdrawCallback, LoginCallback {

    /**
     * Lazy, so it is built on first use in initViews. It is internal because the nested ad
     * listeners and the list collector read its items and selectedPosition.
     */
    internal val adapter by lazy {
        WalletV2ListAdapter(this, this)
    }
    override val viewModel: WalletV2ViewModel by viewModels()
    /**
     * Synchronized lazy inflation: the first read creates the layout once, whether that read comes
     * from initViews or from an animator frame.
     */
    override val binding: DialogWalletV2Binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DialogWalletV2Binding.inflate(layoutInflater)
    }

    override val pageName: String get() {
        return Strings.decode("", "")
    }

    /**
     * Matches the white passed to StatusBarUtils in initViews.
     */
    fun statusBarColor(): Int {
        return Color.WHITE
    }


    override fun initViews() {
        StatusBarUtils.setStatusBarColor(
            this,
            Color.WHITE,
            true
        )
        // A zero dim amount and a match-parent layout let the window cover the whole screen
        // without a shaded backdrop. The title bar then gets a top margin of the status bar height
        // so it sits below the status bar.
        window.setDimAmount(0f)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            StatusBarUtils.getStatusBarHeight(this),
            0,
            0
        )
        binding.titleBar.setTitle(R.string.wallet_title)
        binding.recordButton.setOnClickListener {
            AnalyticsHub.logClick(Strings.decode("", ""))
            startActivity(Intent(this, WithdrawRecordActivity::class.java))
        }
        binding.helpButton.setOnClickListener {
            WebActivity.open(this, Strings.decode("", ""))
        }
        // launchWhenResumed suspends this collection whenever the page is not resumed, so the
        // flipper text only updates while it is visible.
        lifecycleScope.launchWhenResumed {
            viewModel.itemsFlow.collect(FlipperTextCollector(this@WalletActivityV2))
        }

        // 监听登录授权结果
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { result: AuthResult ->
            WechatLoginManager.handleAuthResponse(this, result, this)
        }
        // Keeps pointsText in step with pending cash while the activity is at least created. The
        // assignment just below fills the text at once from the flow's current value, before this
        // collector first runs.
        lifecycleScope.launchWhenCreated {
            WalletManager.pendingCashFlow.collect(PointsCollector(this@WalletActivityV2))
        }
        // Float division by TaskHub.ratio turns stored points into the shown amount; for example,
        // with a ratio of 100 a value of 250 shows as 2.5.
        binding.pointsText.text =
            (WalletManager.pendingCashFlow.value.toFloat() / TaskHub.ratio).toString()
        // Every change to the stored withdraw items re-sorts them into the grid through
        // RewardListCollector, which also refreshes the withdraw button for the first item.
        lifecycleScope.launchWhenCreated {
            WithdrawItemDB.dao.getAllItems().collect(RewardListCollector(this@WalletActivityV2))
        }
        binding.recyclerView.adapter = adapter
        val spacing = resources.getDimension(R.dimen.item_spacing).toInt()
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                spacing,
                spacing, false
            )
        )
        // The dialog shown here is closed by RewardAdListener, both when the ad loads and when it
        // fails.
        binding.watchAdButton.setOnClickListener {
            showDialog()
            AdManager.instance.loadAd(
                2000,
                adFallOutCallback = RewardAdListener(this),
                coroutineScope = lifecycleScope
            )
        }

        // The withdraw button pulses between full and 90% size, reversing every 350 ms without
        // end.
        val anim = ValueAnimator.ofFloat(1f, 0.9f)
        anim.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.withdrawButton.scaleX = (animatedValue)
            binding.withdrawButton.scaleY = (animatedValue)
        }
        anim.repeatMode = ValueAnimator.REVERSE
        anim.repeatCount = ValueAnimator.INFINITE
        anim.duration = 350
        anim.start()

        // The secondary button shrinks to nothing and grows back, 350 ms each way, forever.
        val anim2 = ValueAnimator.ofFloat(1f, 0f)
        anim2.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.secondaryButton.scaleX = (animatedValue)
            binding.secondaryButton.scaleY = (animatedValue)
        }
        anim2.repeatMode = ValueAnimator.REVERSE
        anim2.repeatCount = ValueAnimator.INFINITE
        anim2.duration = 350
        anim2.start()

        // Moves translatedView by the same amount on both axes, reaching 50 px and reversing every
        // 350 ms.
        val homeAnim = ValueAnimator.ofFloat(50f)
        homeAnim.addUpdateListener {
            val animatedValue = it.animatedValue as Float
            binding.translatedView.translationX = (animatedValue)
            binding.translatedView.translationY = (animatedValue)
        }
        homeAnim.repeatMode = ValueAnimator.REVERSE
        homeAnim.repeatCount = ValueAnimator.INFINITE
        homeAnim.duration = 350
        homeAnim.start()

        // 看广告时间为明天零点时，按钮不可用
        val adStart = TaskHub.zeroTime
        // TaskHub.zeroTime holds the next time the daily ad may be watched, and RewardAdListener
        // sets it to tomorrow's midnight after a reward. 86,400,000 ms is one day. If today starts
        // at D, a stored D + 86,400,000 means today's reward is taken, so the button is disabled
        // and the bounce stopped. Any other value, including an earlier day's midnight, re-enables
        // the button.
        if (adStart == SyncManager.elapsedSinceServerOffset.startOfDay() + 86400000) {
            binding.watchAdButton.setImageResource(R.drawable.ic_watch_ad_done)
            binding.watchAdButton.isEnabled = false
            bounceAnimator.end()
        } else {
            binding.watchAdButton.setImageResource(R.drawable.ic_watch_ad)
            binding.watchAdButton.isEnabled = true
            bounceAnimator.start()
        }

        binding.withdrawButton.setOnClickListener {
            // Clicks are ignored unless the selected position points into the current item list,
            // for example while the list is still empty.
            if (adapter.selectedPosition >= adapter.items.size) return@setOnClickListener
            // Novice items, real or fake, follow the reserve path. Once storedCash reaches
            // reserveAmount, a withdraw needs a primary wallet whose coin is no more than
            // localCashFlow's value, with remain above zero and extra.enabled true. A null wallet
            // passes the coin test but fails the remain test, so it leads to the lucky-draw
            // dialog.
            if (adapter.items[adapter.selectedPosition].isFakeNovice || adapter.items[adapter.selectedPosition].isNovice) {
                if (WalletManager.storedCash >= WalletManager.reserveAmount) {
                    if (WalletManager.primaryWallet?.let {
                            it.coin <= WalletManager.localCashFlow.value
                        } != false && (WalletManager.primaryWallet?.remain
                            ?: 0) > 0 && WalletManager.primaryWallet?.extra?.enabled == true
                    ) {
                        startWithdraw()
                    } else {
                        LuckyDrawDialog.show(
                            supportFragmentManager,
                            adapter.items[adapter.selectedPosition]
                        )
                    }
                } else {
                    // Below the reserve, the ad-progress dialog gets the primary wallet as JSON.
                    // Through WithdrawProgressCallback it calls startWithdraw when it answers.
                    val dialog = WithdrawAdProgressDialog()
                    val bundle = Bundle()
                    bundle.putString(
                        Strings.decode("", ""),
                        WalletManager.primaryWallet?.itemToJson().toString()
                    )
                    dialog.arguments = bundle
                    dialog.listener = WithdrawProgressCallback(this)
                    dialog.show(supportFragmentManager, Strings.decode("", ""))
                }
            } else {
                // Regular items need pending cash that covers the item and a non-null flag, the
                // same test onWithdrawItem uses for the ready image. Otherwise a rewarded ad is
                // loaded with AdShowCallback.
                if (!adapter.items[adapter.selectedPosition].isFakeNovice && !adapter.items[adapter.selectedPosition].isNovice && WalletManager.pendingCashFlow.value >= adapter.items[adapter.selectedPosition].cash && adapter.items[adapter.selectedPosition].flag != null) {
                    startWithdraw()
                } else {
                    showDialog()
                    AdManager.instance.loadAd(
                        2000,
                        adFallOutCallback = AdShowCallback(this),
                        coroutineScope = lifecycleScope
                    )
                }
            }
        }
    }


    /**
     * Called by RewardListCollector with the first sorted item. For example, 300 pending against
     * an item of 500 shows the locked image. notifyDataSetChanged then redraws every row.
     */
    override fun onWithdrawItem(withdrawItemData: WithdrawItem) {
        if (WalletManager.pendingCashFlow.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_ready)
        } else {
            binding.withdrawButton.setImageResource(R.drawable.ic_withdraw_locked)
        }
        adapter.notifyDataSetChanged()
    }

    fun onAdClosed() {

    }

    fun onDataEmpty() {
    }

    /**
     * Both LoginCallback results only end the loading state; this method does not restart the
     * withdraw.
     */
    override fun onSuccess() {
        dismissLoadingDialog()
    }

    override fun onFailure() {
        dismissLoadingDialog()
        ToastHelper.showText(Strings.decode("", ""))
    }

    // 启动提现请求
    internal fun startWithdraw() {
        // When logged in, this shows a loading message and the wait dialog. Only the dismissal of
        // that dialog loads the ad whose report, in WithdrawAdListener, performs the withdraw, and
        // refreshSlot runs right after the dialog is shown. When not logged in, only an auth
        // request is sent, so the user must tap again after logging in.
        if (UserManager.isLoggedIn()) {
            showLoadingMessage(Strings.decode("", ""))
            val binder = OnDialogDismissListener {
                    AdManager.instance.loadAd(
                        2000,
                        adFallOutCallback = WithdrawAdListener(this@WalletActivityV2),
                        coroutineScope = lifecycleScope
                    )
            }
            val dialog = WithdrawWaitDialog()
            dialog.dismissListener = binder
            dialog.show(supportFragmentManager, Strings.decode("", ""))

            AdManager.instance.refreshSlot(2000)
        } else {
            WechatLoginManager.sendAuthRequest(this)
        }
    }

    /**
     * Built at construction, but it touches binding only inside frame updates, so the lazy binding
     * is not inflated early. It scales from 1 to 1.1 and back over 1300 ms with a bounce,
     * restarting from 1 each cycle. initViews and RewardAdListener start or end it together with
     * the watch-ad button state.
     */
    internal val bounceAnimator =
        ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
            duration = 1300
            interpolator = BounceInterpolator()
            addUpdateListener {
                binding.watchAdButton.scaleX = it.animatedValue as Float
                binding.watchAdButton.scaleY = it.animatedValue as Float
            }
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
        }

    override fun onBackPressed() {
        // super is not called, so back shows Reward5RpDialog with a boolean argument instead of
        // closing the page.
        val dialog = Reward5RpDialog()
        val bundle = Bundle()
        bundle.putBoolean(Strings.decode("", ""), true)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, Strings.decode("", ""))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a WithdrawResultEvent with an empty string on the application-scoped bus with no
        // delay, so observers of that event type hear when this page is destroyed.
        val event = WithdrawResultEvent("")
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(WithdrawResultEvent::class.java.name, event, 0L)
    }

    override fun onResume() {
        super.onResume()
    }

    // The activity's listeners
    private class DefaultViewModelFactory(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        /**
         * Returns the activity's default ViewModel factory on each call.
         */
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity,
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            // Uses the producer's extras when a producer is set, otherwise the activity's default
            // creation extras.
            return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }

    private class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            // Returns the activity's own store, so models resolved through it share the activity's
            // lifetime.
            return activity.viewModelStore
        }
    }

    /**
     * Runs after the wait dialog closes. The withdraw itself happens only in onAdReported, after
     * AdParamChecker.checkParams. An ad error, a load failure, an out-of-range selection or a
     * result other than SUCCESS each end the loading state and show a toast.
     */
    private class WithdrawAdListener(private val activity: WalletActivityV2) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            adFlyweight.show2(activity, activity.binding.layout, object : AdEventListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    activity.dismissLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    // The selection is checked again because the item list may have changed while
                    // the ad was playing.
                    if (activity.adapter.selectedPosition < activity.adapter.items.size) {
                        WalletManager.withdraw(activity.adapter.items[activity.adapter.selectedPosition], object : WithdrawItemListener {
                            override fun onWithdrawItemError(withdrawErrorCode: WithdrawResultCode, withdrawItemData: WithdrawItem) {
                                if (withdrawErrorCode == WithdrawResultCode.SUCCESS) {
                                    activity.dismissLoadingDialog()

                                    // The shown amount is the item's cash divided by
                                    // TaskHub.ratio, rounded to one decimal with roundDouble.
                                    WithdrawSuccessV2Dialog.newInstance(withdrawItemData.cash.div(TaskHub.ratio).toDouble().roundDouble(1).toString()).show(activity.supportFragmentManager, StringLookup.lookup("",""))
                                    // A fake novice item also triggers a wallet refresh and posts
                                    // a TaskRewardItem event on the bus.
                                    if (activity.adapter.items[activity.adapter.selectedPosition].isFakeNovice) {
                                        WalletManager.refreshIfNeeded(activity.lifecycleScope)
                                        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                                            .postEvent(TaskRewardItem::class.java.getName(), TaskRewardItem("", 0), 0L)
                                    }
                                } else {
                                    activity.dismissLoadingDialog()
                                    ToastHelper.showText(StringLookup.lookup("", ""))
                                }
                            }
                        })
                    } else {
                        activity.dismissLoadingDialog()
                        ToastHelper.showText(StringLookup.lookup("", ""))
                    }
                }
            })
        }

        override fun onAdFailed() {
            activity.dismissLoadingDialog()
            ToastHelper.showText(StringLookup.lookup("", ""))
        }
    }

    // The ad-progress dialog's answer (enough ads watched): the withdraw goes ahead (the wallet dialog's AdProgressListener).
    private class WithdrawProgressCallback(private val activity: WalletActivityV2) : WalletCallback {
        override fun onWalletItem(walletItemData: WalletItem?) {
            activity.startWithdraw()
        }
    }

    private class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ViewBinding {
        /**
         * Inflates a fresh DialogWalletV2Binding on every call, unlike the binding property, which
         * inflates once.
         */
        override fun invoke(): ViewBinding {
            return DialogWalletV2Binding.inflate(activity.layoutInflater)
        }
    }

    /**
     * Pairs with the showDialog in the watch-ad click handler: that dialog is dismissed when the
     * ad loads and also when it fails.
     */
    private class RewardAdListener(private val activity: WalletActivityV2) : AdListener {
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            activity.dismissDialog()
            adFlyweight.show2(activity, activity.binding.layout, object : AdEventListener {
                override fun onAdShown() {
                }

                override fun onAdClosed() {
                }

                override fun onAdError(adError: AppError) {
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }

                override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                    // After a reported ad, the zeroTime written below equals the value initViews
                    // compares against. The button therefore stays disabled when the page reopens
                    // on the same day. Reward5CompleteDialog is then shown with
                    // RewardCompleteActivityCallback as its dismiss listener.
                    AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                    activity.dismissDialog()
                    // next reward becomes available at the start of the following day
                    TaskHub.setZeroTime(SyncManager.elapsedSinceServerOffset.startOfDay().plus(86400000))
                    activity.binding.watchAdButton.setImageResource(R.drawable.ic_watch_ad_done)
                    activity.binding.watchAdButton.isEnabled = false
                    activity.bounceAnimator.end()
                    Reward5CompleteDialog().let {
                        it.dismissListener = RewardCompleteActivityCallback(it, activity)
                        it.show(activity.supportFragmentManager, StringLookup.lookup("",""))
                    }
                }
            })
        }

        override fun onAdFailed() {
            ToastHelper.showText(StringLookup.lookup("", ""))
            activity.dismissDialog()
        }
    }

    // The withdraw items, sorted, into the list (WalletActivity has its own RewardListCollector).
    private class RewardListCollector(private val activity: WalletActivityV2) : FlowCollector<List<WithdrawItem>> {
        override suspend fun emit(itemList: List<WithdrawItem>) { showSortedRewards(itemList) }
        private suspend fun showSortedRewards(itemList: List<WithdrawItem>) {
            // An empty list still updates the adapter but leaves the withdraw button image as it
            // was.
            val sortedList = itemList.sortedWith(RewardAmountComparator())
            activity.adapter.updateItems(sortedList, true)
            if (sortedList.isNotEmpty()) { activity.onWithdrawItem(sortedList.first()) }
        }
    }
}
