/*
 * Shows a full-screen wallet dialog that cannot be cancelled by the user. It lists withdraw items
 * sorted by cash, shows the pending cash balance and an ad-watch progress bar, and runs looping
 * button animations. A withdraw tap is routed by item kind and balance. Routes include the
 * ad-progress dialog, the lucky draw, a plain ad load, and doWithdraw. doWithdraw then chains a
 * wait dialog, an ad on slot 2000 and WalletManager.withdraw, ending in a success dialog or a
 * toast. The daily reward button's claimed state is kept as TaskHub.zeroTime being the start of
 * the next server day. Results and state changes are broadcast as events on the application-scoped
 * FlowBusCore.
 */
package com.b.w.mobile.ui.core.wallet

import admanager.AdManager
import app.analytics.AnalyticsHub
import app.checkin.CheckInStore
import listener.OnDialogDismissListener
import app.api.createSignInDialog
import app.reward.config.PositionedTaskReward as TaskReward
import statusbar.StatusBarUtils
import app.sync.SyncManager
import GarlaTor.TaskHub
import app.android.util.ToastHelper
import app.android.util.hideView
import app.android.util.showView
import app.android.util.startOfDay
import ads.strategy.LoginCallback
import app.vip.UserManager
import app.wallet.itemToJson
import app.wallet.WalletManager
import app.wallet.WithdrawCallback
import app.wallet.WithdrawItem
import app.wallet.WithdrawResultEvent
import wechat.login.AuthResult
import wechat.login.WechatLoginManager
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.BounceInterpolator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWalletBinding
import com.b.w.mobile.ui.core.dialog.luckydraw.LuckyDrawDialog
import com.b.w.mobile.ui.core.web.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.error.AppError
import app.reward.config.PositionedTaskReward as RewardConfig
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub as TrackerInstance
import app.android.util.formatFloat
import app.ads.event.ProcessFields
import app.wallet.WithdrawItemListener
import app.wallet.WithdrawResultCode
import ValvaNor.AdListener
import androidx.fragment.app.FragmentActivity
import com.b.w.mobile.ui.core.R

class WalletFragment : BaseDialog<FragmentWalletBinding>(), WithdrawCallback, LoginCallback {
    companion object {
        /**
         * Stores the novice flag in the arguments so it survives re-creation; isNovice reads it
         * back lazily with the same key.
         */
        fun newInstance(isNovice: Boolean = false): WalletFragment {
            val fragment = WalletFragment()
            val args = Bundle()
            args.putBoolean("", isNovice)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Built lazily because requireContext() is only valid once the fragment is attached. The
     * adapter gets this fragment as its callback, and onWithdrawItem receives that callback.
     */
    internal val adapter: WalletV2ListAdapter by lazy {
        WalletV2ListAdapter(requireContext(), this)
    }

    private val viewModel: WalletV2ViewModel by viewModels()

    /**
     * LoginCallback result from WechatLoginManager.handleAuthResponse, reached through the
     * AuthResult observer registered in setupViews; either outcome only has to close the loading
     * dialog.
     */
    override fun onSuccess() {
        dismissActivityLoadingDialog()
    }

    override fun onFailure() {
        dismissActivityLoadingDialog()
        ToastHelper.showText(StringLookup.lookup("", ""))
    }

    /**
     * Switches the big withdraw button to its ready state only when the pending balance covers the
     * item's cash and the item has a non-null flag. For example, balance 500 with item cash 300
     * shows the withdraw image and hint; balance 200 shows the random image instead. The list is
     * then redrawn in full.
     */
    override fun onWithdrawItem(withdrawItemData: WithdrawItem) {
        if (WalletManager.pendingCashFlow.value >= withdrawItemData.cash && withdrawItemData.flag != null) {
            binding.ivWithdrawHint.showView()
            binding.ivWithdraw.setImageResource(com.b.w.mobile.ui.core.R.drawable.wallet_withdraw)
        } else {
            binding.ivWithdraw.setImageResource(com.b.w.mobile.ui.core.R.drawable.ic_wallet_random)
            binding.ivWithdrawHint.hideView()
        }
        adapter.notifyDataSetChanged()
    }

    fun onEmpty() {
    }

    fun onDataCleared() {
    }

    override fun getTrackingName(): String = ""

    /**
     * A zero dim amount combined with MATCH_PARENT width and height makes the dialog cover the
     * screen without darkening what is behind it.
     */
    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun getWindowWidth(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return WindowManager.LayoutParams.MATCH_PARENT
    }

    override fun setupViews() {
        // Cancel-on-outside-touch and back-press cancelling are both turned off. The dialog closes
        // only through code paths such as onRewardClick's dismissAllowingStateLoss.
        dialog?.window?.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvRules.setOnClickListener {
            openRules(it)
        }
        binding.ivClose.setOnClickListener {
            onRewardClick(it)
        }
        // Login replies arrive as AuthResult events on the application bus, not as a direct
        // callback. They are handled while this fragment is at least CREATED, with this fragment
        // passed as the LoginCallback.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthResult ->
            WechatLoginManager.handleAuthResponse(requireActivity() as BaseActivity, event, this)
        }
        // Keeps the balance text live. The direct assignment below fills it at once, so the view
        // is not blank before the first emission is collected.
        lifecycleScope.launchWhenCreated {
            WalletManager.pendingCashFlow.collect {
                // The stored cash is divided by TaskHub.ratio for display; with a ratio of 100, a
                // value of 250 would show as 2.5.
                binding.tvCash.text =
                    "${it.toFloat() / TaskHub.ratio}"
            }
        }
        binding.tvCash.text =
            "${WalletManager.pendingCashFlow.value.toFloat() / TaskHub.ratio}"
        val counter = WalletManager.storedCash
        // Integer arithmetic truncates the percentage. For example, 7 stored with a reserve of 30
        // gives 700 / 30 = 23.
        binding.progressAd.progress = counter * 100 / WalletManager.reserveAmount
        binding.tvProgressTitle.text = getString(
            com.b.w.mobile.ui.core.R.string.wallet_v2_ad_provide_withdraw_progress_title,
            counter,
            WalletManager.reserveAmount
        )
        binding.tvProgressHint.text = getString(
            com.b.w.mobile.ui.core.R.string.wallet_v2_ad_provide_withdraw_progress,
            WalletManager.reserveAmount,
        )

        lifecycleScope.launchWhenCreated {
            // Each emission of the item table replaces the whole list.
            WithdrawItemDB.dao.getAllItems().collect { items ->
                val sortedItems = items.sortedWith { o1, o2 ->
                    if (o1.cash < o2.cash) {
                        -1
                    } else if (o1.cash > o2.cash) {
                        1
                    } else {
                        0
                    }
                }.toList()
                adapter.updateItems(sortedItems, true)
            }
        }
        binding.rvWithdrawItems.adapter = adapter
        val pd = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.wallet_item_spacing).toInt()
        // The spacing decoration is created with a span count of 3 and the same dimension for both
        // gaps.
        binding.rvWithdrawItems.addItemDecoration(SpacingItemDecoration(3, pd, pd, false))
        binding.ivReward.setOnClickListener {
            onAdButtonClick(it)
        }
        // This and the next two animators repeat forever. They are collected in loopAnimators so
        // onDismiss can cancel them; otherwise their listeners would keep touching the binding
        // after the dialog is gone.
        ValueAnimator.ofFloat(1f, 0.9f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.ivWithdraw.scaleX = value
                binding.ivWithdraw.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also(loopAnimators::add).start()
        // Shrinks the ripple to nothing and back on a 350 ms cycle, in step with the withdraw
        // button's 1 to 0.9 pulse.
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animator ->
                val value = animator.animatedValue as Float
                binding.ivRipple.scaleX = value
                binding.ivRipple.scaleY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also(loopAnimators::add).start()
        // Moves the hand diagonally by the same amount on both axes, up to 50 pixels, on the same
        // 350 ms reversing cycle.
        ValueAnimator.ofFloat(50f).apply {
            addUpdateListener { anim->
                val value = anim.animatedValue as Float
                binding.ivHand.translationX = value
                binding.ivHand.translationY = value
            }
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 350
        }.also(loopAnimators::add).start()
        // The reward counts as claimed today when zeroTime equals the start of the next server
        // day, the value WalletAdListener writes after the reward ad reports. For example, if the
        // server day starts at T, then zeroTime == T + 86400000 means claimed, so the button is
        // disabled and the pulse stopped.
        if (TaskHub.zeroTime == SyncManager.elapsedSinceServerOffset.startOfDay() + DateUtils.DAY_IN_MILLIS) {
            binding.ivReward.setImageResource(com.b.w.mobile.ui.core.R.drawable.wallet_reward_claimed)
            binding.ivReward.isEnabled = false
            pulseAnimator.end()
        } else {
            binding.ivReward.setImageResource(com.b.w.mobile.ui.core.R.drawable.wallet_reward_unclaimed)
            binding.ivReward.isEnabled = true
            pulseAnimator.start()
        }
        binding.btnWatchAd.setOnClickListener {
            onWatchAdClick(it)
        }
        binding.ivWithdraw.setOnClickListener {
            onWithdrawClick(it)
        }
        // Only after a TaskReward event does the watch-ad button start showing localCashFlow
        // against reserveAmount, such as "3/10". The collector runs in lifecycleScope, so it ends
        // with the fragment.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskReward::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { _: TaskReward ->
            lifecycleScope.launch {
                WalletManager.localCashFlow.collect {
                    binding.btnWatchAd.text =
                        if (CheckInStore.isRewardedToday()) {
                            "${it}/${WalletManager.reserveAmount}"
                        } else {
                            "${it}/${WalletManager.reserveAmount}"
                        }
                }
            }
        }
        // Novice entries and users already rewarded today skip the sign-in dialog. Otherwise it
        // appears 500 ms after setup, on the child fragment manager.
        if (!isNovice && !CheckInStore.isRewardedToday()) {
            lifecycleScope.launchWhenCreated {
                delay(500L)
                createSignInDialog().show(childFragmentManager, "")
            }
        }
    }

    /**
     * Defaults to false when no arguments were set, for example when the fragment is built without
     * newInstance.
     */
    private val isNovice: Boolean by lazy {
        arguments?.getBoolean("") ?: false
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    /**
     * Logged-in users get a loading dialog and a WithdrawWaitDialog. Slot 2000 is refreshed right
     * away. The slot-2000 ad that performs the withdrawal loads only when the wait dialog is
     * dismissed, through AdDisplayCallback. Logged-out users are sent to WeChat authorization
     * instead, and the reply comes back through the AuthResult observer.
     */
    fun doWithdraw() {
        AnalyticsHub.logEvent("")
        if (UserManager.isLoggedIn()) {
            showActivityLoadingDialog("")
            val binder = OnDialogDismissListener { activity ->
                AnalyticsHub.logEvent("")
                AdManager.instance.loadAd(
                    2000,
                    adFallOutCallback = AdDisplayCallback(this@WalletFragment),
                    coroutineScope = lifecycleScope
                )
            }
            val dialog = WithdrawWaitDialog().apply {
                dismissListener = binder
            }
            dialog.show(childFragmentManager, "")
            AdManager.instance.refreshSlot(2000)
        } else {
            AnalyticsHub.logEvent("")
            WechatLoginManager.sendAuthRequest(requireActivity() as BaseActivity)
        }
    }

    /**
     * Stops every looping animator and the reward pulse before announcing the close. Listeners on
     * the bus then get a WithdrawResultEvent with no delay.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (loopAnimators + pulseAnimator).forEach { it.cancel() }
        val event = WithdrawResultEvent("")
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
            WithdrawResultEvent::class.java.name,
            event,
            0L
        )
    }

    // The endless animators the view starts, cancelled when the dialog goes
    private val loopAnimators = mutableListOf<ValueAnimator>()

    /**
     * Built as a field so setupViews, onRewardClick and WalletAdListener can all start or end the
     * same instance. It scales the reward button 1 to 1.1 to 1 with a bounce over 1300 ms and
     * restarts forever. It runs only while the daily reward is unclaimed.
     */
    internal val pulseAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 1.1f, 1f).apply {
        duration = 1300
        interpolator = BounceInterpolator()
        addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            binding.ivReward.scaleX = value
            binding.ivReward.scaleY = value
        }
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    /**
     * Loads slot 2000 with AdShowListener, behind the loading dialog, which the listener is left
     * to close.
     */
    private fun onAdButtonClick(it: View) {
        showActivityLoadingDialog()
        AdManager.instance.loadAd(
            2000,
            adFallOutCallback = AdShowListener(this),
            coroutineScope = lifecycleScope
        )
    }

    /**
     * The close button doubles as the reward entry. Once today's reward is claimed it closes the
     * wallet. Before that, it opens Reward5RpDialog on the activity's fragment manager, and when
     * that dialog is dismissed the reward button is marked claimed.
     */
    private fun onRewardClick(view: View) {
        if (TaskHub.zeroTime == SyncManager.elapsedSinceServerOffset.startOfDay() + DateUtils.DAY_IN_MILLIS) {
            dismissAllowingStateLoss()
        } else {
            Reward5RpDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("", true)
                }
                dismissListener = OnDialogDismissListener {
                    pulseAnimator.end()
                    this@WalletFragment.binding.ivReward.setImageResource(com.b.w.mobile.ui.core.R.drawable.wallet_reward_claimed)
                    this@WalletFragment.binding.ivReward.isEnabled = false
                }
            }.show(requireActivity().supportFragmentManager, "")
        }
    }

    private fun openRules(view: View) {
        WebActivity.open(requireContext(), "")
    }

    /**
     * An out-of-range selection, including an empty list, does nothing.
     */
    private fun onWithdrawClick(view: View) {
        if (adapter.selectedPosition >= adapter.items.size) {
            return
        }
        val item = adapter.items[adapter.selectedPosition]
        // Novice items are gated by stored cash against reserveAmount. With enough stored, the
        // withdrawal goes ahead only if the primary wallet exists, its coin is covered by
        // localCashFlow, it has remain above 0, and its extra is enabled; any failed check opens
        // the lucky draw instead. Below the reserve, the ad-progress dialog opens with the primary
        // wallet as JSON, or the string "null" when there is none.
        if (item.isFakeNovice || item.isNovice) {
            val counter = WalletManager.storedCash
            if (counter >= WalletManager.reserveAmount) {
                val primaryWallet = WalletManager.primaryWallet
                if (primaryWallet != null && WalletManager.localCashFlow.value >= primaryWallet.coin &&
                    (WalletManager.primaryWallet?.remain ?: 0) > 0 &&
                    WalletManager.primaryWallet?.extra?.enabled == true
                ) {
                    doWithdraw()
                } else {
                    LuckyDrawDialog.show(
                        childFragmentManager,
                        adapter.items[adapter.selectedPosition]
                    )
                }
            } else {
                WithdrawAdProgressDialog().apply {
                    arguments = Bundle().apply {
                        putString("", WalletManager.primaryWallet?.let { it.itemToJson() }.toString())
                    }
                    listener = AdProgressListener(this@WalletFragment)
                }.show(childFragmentManager, "")
            }
        } else if (WalletManager.pendingCashFlow.value >= item.cash && item.flag != null) {
            doWithdraw()
        } else {
            showActivityLoadingDialog()
            AdManager.instance.loadAd(
                2000,
                adFallOutCallback = AdShowListener(this),
                coroutineScope = lifecycleScope
            )
        }
    }

    /**
     * Same loading-dialog-then-slot-2000 flow as onAdButtonClick, but handled by
     * AdShowCheckedListener.
     */
    private fun onWatchAdClick(it: View) {
        showActivityLoadingDialog()
        AdManager.instance.loadAd(
            2000,
            adFallOutCallback = AdShowCheckedListener(this),
            coroutineScope = lifecycleScope
        )
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on every resume, because another screen may have changed the status bar style
        // while this one was hidden.
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }

    // The ad, then the withdraw of the chosen item.
    private class AdDisplayCallback(private val fragment: WalletFragment) : AdListener {
        /**
         * Shows the loaded ad in the wallet's own adContainer. The loading dialog stays up, since
         * the withdrawal only starts when the ad reports.
         */
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            TrackerInstance.logAdLoaded(StringLookup.lookup("", ""))
            adFlyweight.show2(
                fragment.requireActivity(),
                fragment.binding.adContainer,
                AdListener(fragment)
            )
        }

        /**
         * Closing the loading dialog here matters; without it the screen would stay blocked after
         * a failed load.
         */
        override fun onAdFailed() {
            TrackerInstance.logAdLoaded(StringLookup.lookup("", ""))
            fragment.dismissActivityLoadingDialog()
            ToastHelper.showText(StringLookup.lookup("", ""))
        }

        private class AdListener(private val fragment: WalletFragment) : AdEventListener {
            override fun onAdShown() { }

            override fun onAdClosed() { }

            override fun onAdError(adError: AppError) {
                fragment.dismissActivityLoadingDialog()
                ToastHelper.showText(StringLookup.lookup("", ""))
            }

            /**
             * The report is the point at which the withdrawal is triggered. The selected index is
             * checked again because the list may have changed while the ad was on screen.
             */
            override fun onAdReported(
                uuid: String,
                slotId: Int,
                platformId: Int,
                adId: String,
                price: Long,
                adActivityTime: Long,
                requestId: String
            ) {
                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                TrackerInstance.logAdReported(StringLookup.lookup("", ""))
                if (fragment.adapter.selectedPosition < fragment.adapter.items.size) {
                    WalletManager
                        .withdraw(fragment.adapter.items[fragment.adapter.selectedPosition], Withdraw(fragment))
                } else {
                    TrackerInstance.logEvent(StringLookup.lookup("", ""))
                    fragment.dismissActivityLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }
            }

            private class Withdraw(private val fragment: WalletFragment) : WithdrawItemListener {
                /**
                 * Despite its name, this callback also receives successful results, told apart by
                 * WithdrawResultCode.SUCCESS.
                 */
                override fun onWithdrawItemError(
                    withdrawErrorCode: WithdrawResultCode,
                    withdrawItemData: WithdrawItem
                ) {
                    TrackerInstance.logEvent(StringLookup.lookup("", ""))
                    if (withdrawErrorCode == WithdrawResultCode.SUCCESS) {
                        fragment.dismissActivityLoadingDialog()
                        fragment.activity?.let {
                            // The item's cash is shown after dividing by TaskHub.ratio and
                            // formatting, the same scale used for tvCash.
                            WithdrawSuccessV2Dialog.newInstance(
                                (withdrawItemData.cash / TaskHub.ratio).formatFloat())
                                .show(it.supportFragmentManager,
                                    StringLookup.lookup("", ""))
                        }
                        // Only fake-novice items trigger a wallet refresh and the RewardConfig and
                        // ProcessFields broadcasts, so other screens update their task and
                        // progress state.
                        if (fragment.adapter.items[fragment.adapter.selectedPosition].isFakeNovice) {
                            WalletManager.refreshIfNeeded(fragment.lifecycleScope)
                            RewardConfig("", 0).let {
                                ApplicationScopeViewModelProvider
                                    .getApplicationScopeViewModel(FlowBusCore::class.java)
                                    .postEvent(RewardConfig::class.java.name, it, 0L)
                            }
                            ProcessFields().let {
                                ApplicationScopeViewModelProvider
                                    .getApplicationScopeViewModel(FlowBusCore::class.java)
                                    .postEvent(ProcessFields::class.java.name, it, 0L)
                            }
                        }
                    } else {
                        // Any non-success code ends with a loading-dialog close and a toast.
                        TrackerInstance.logEvent(StringLookup.lookup("", ""))
                        fragment.dismissActivityLoadingDialog()
                        ToastHelper.showText(StringLookup.lookup("", ""))
                    }
                }

            }

        }

    }

    // The ad shown over the wallet dialog (WalletActivity has its own WalletAdListener).
    private class WalletAdListener(private val fragment: WalletFragment) : AdListener {
        /**
         * Unlike AdDisplayCallback, the loading dialog is closed as soon as the ad loads, not when
         * it reports.
         */
        override fun onAdLoaded(adFlyweight: AdAdapter) {
            fragment.dismissActivityLoadingDialog()
            adFlyweight.show2(fragment.requireActivity(),
                fragment.binding.adContainer,
                object : AdEventListener {
                    override fun onAdShown() {

                    }

                    override fun onAdClosed() {
                    }

                    // Only a toast is shown here. The loading dialog was already closed in
                    // onAdLoaded.
                    override fun onAdError(adError: AppError) {
                        ToastHelper.showText(StringLookup.lookup("", ""))
                    }

                    override fun onAdReported(
                        uuid: String,
                        slotId: Int,
                        platformId: Int,
                        adId: String,
                        price: Long,
                        adActivityTime: Long,
                        requestId: String
                    ) {
                        AdParamChecker.checkParams(
                            "",
                            "",
                            uuid,
                            "",
                            "",
                            adId,
                            "",
                            "",
                            requestId
                        )
                        fragment.dismissActivityLoadingDialog()
                        // start of the day following the current server day
                        val uploadObject = (SyncManager.elapsedSinceServerOffset.startOfDay()+86400000)
                        // Writing this value is what makes the claimed-today checks in setupViews
                        // and onRewardClick match until the next server day begins.
                        TaskHub.setZeroTime(uploadObject)

                        // Announces the progress change to other screens with no delay.
                        val processFields = ProcessFields()
                        ApplicationScopeViewModelProvider
                            .getApplicationScopeViewModel(FlowBusCore::class.java)
                            .postEvent(
                                event = ProcessFields::class.java.name,
                                value = processFields,
                                0L
                            )
                        // The withdraw button is turned off and the reward pulse stopped straight
                        // away, without waiting for the dialog to be rebuilt.
                        fragment.binding.withdrawButton.setImageResource(R.drawable.withdraw_disabled)
                        fragment.binding.withdrawButton.setEnabled(false)
                        fragment.pulseAnimator.end()
                        // After the completion dialog is dismissed, a slot-1020 ad is loaded in
                        // that dialog's lifecycleScope. It is shown with no event listener, and a
                        // failed load is ignored.
                        val safeDialog = Reward5CompleteDialog()
                        safeDialog.dismissListener =
                            OnDialogDismissListener {
                                    AdManager.instance.loadAd(
                                        slotId = 1020,
                                        coroutineScope = safeDialog.lifecycleScope,
                                        adFallOutCallback = object : AdListener {
                                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                                adFlyweight.show2(
                                                    safeDialog.requireActivity(),
                                                    fragment.binding.adContainer,
                                                    null
                                                )
                                            }

                                            override fun onAdFailed() {
                                            }

                                        }
                                    )
                            }
                        safeDialog.show(
                            fragment.requireActivity().supportFragmentManager,
                            StringLookup.decode("", "")
                        )
                    }
                })
        }

        /**
         * Shows a toast and closes the loading dialog, so the wallet is usable again after a
         * failed load.
         */
        override fun onAdFailed() {
            ToastHelper.showText(StringLookup.lookup("", ""))
            fragment.dismissActivityLoadingDialog()
        }


    }
}
