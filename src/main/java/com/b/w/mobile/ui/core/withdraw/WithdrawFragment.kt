/*
 * Drives a withdrawal screen that shows the user's nickname, avatar and balance, and puts cash-out
 * behind WeChat login and a rewarded ad. Login-button taps go through requireLogin, which either
 * opens the cash-out dialog or sends an auth request. The auth result comes back as a FlowBusCore
 * event and, on success, loads the ad from slot 2000. The fragment is its own ad listener:
 * onAdLoaded shows the ad, onAdReported hands the report to TaskHub tagged with fromPage, and
 * onAdClosed refreshes slot 1040 and may load another slot.
 */
package com.b.w.mobile.ui.core.withdraw

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import ValvaNor.AdListener
import admanager.AdManager
import app.economy.Economy
import logging.Logger
import GarlaTor.TaskHub
import app.reward.model.ServerTaskParams as AdReport
import ads.strategy.LoginCallback
import app.vip.UserManager
import app.ui.animation2.FormatUpdateListener
import app.wallet.WalletManager
import app.android.util.ToastHelper
import app.ad.resolve.StringLookup
import app.error.AppError
import coil.load
import coil.transform.CircleCropTransformation as CircleCrop
import app.analytics.facade.AnalyticsFacade
import app.media.PlacementStore
import app.user.UserIdentity
import app.device.ScreenUtils
import app.channel.ChannelManager
import app.analytics.AnalyticsHub
import wechat.login.AuthResult
import wechat.login.WechatLoginManager
import statusbar.StatusBarUtils
import app.android.util.formatPercentLong

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.proto.GetUinfo
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.FragmentWithdrawBinding
import com.b.w.mobile.ui.core.dialog.CashOutDialog
import com.b.w.mobile.ui.core.dialog.loading.WechatLoadingDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect

/**
 * Implements the ad and login interfaces so it can pass itself as the callback to AdManager.loadAd
 * and ad.show2; its own LoginCallback methods do nothing, and the auth flow uses the anonymous
 * callback built in initView.
 */
class WithdrawFragment : BaseFragment<FragmentWithdrawBinding>(), AdListener,
    AdEventListener, LoginCallback {

    companion object {
        @JvmStatic
        fun newInstance(): WithdrawFragment {
            return WithdrawFragment()
        }
    }

    private var loadingDialog: WechatLoadingDialog? = null
    /**
     * Slot picked by the draw in onAdClosed; it stays null until a draw picks 1030 or 1020.
     */
    private var adSlotId: Int? = null

    /**
     * Tag passed to TaskHub.runTaskAt with every ad report; initView replaces it from the fragment
     * arguments, with a looked-up fallback when the argument is missing.
     */
    private var fromPage = StringLookup.lookup("", "")


    /**
     * Joins channel, user id and current placement with looked-up separators into one string and
     * writes it to Logger.
     */
    private fun logUserInfo() {
        val prefix = StringLookup.lookup("", "")
        val channel = ChannelManager.resolveChannel()
        val channelSeparator = StringLookup.lookup("", "")
        AnalyticsFacade.getSdkConfig().refresh()
        val userId = UserIdentity.getUserId()
        val userIdSeparator = StringLookup.lookup("", "")
        AnalyticsFacade.getSdkConfig().refresh()
        val info = prefix + channel + channelSeparator + userId + userIdSeparator + PlacementStore.currentPlacement()
        Logger.write(StringLookup.lookup("", "") + info)
    }


    override fun onSuccess() {

    }

    fun onLoginCancel() {

    }

    fun onLoginStart() {
    }

    override fun onFailure() {
    }

    /**
     * Clears the activity's loading state before showing, then shows the ad inside scrollView with
     * this fragment receiving its events.
     */
    override fun onAdLoaded(ad: AdAdapter) {
        dismissActivityLoading()
        ad.show2(requireActivity(), binding.scrollView, this)
    }

    /**
     * Both failure paths toast and clear the loading state, so the spinner does not outlive a
     * failed load.
     */
    override fun onAdError(error: AppError) {
        ToastHelper.showText(StringLookup.lookup("", ""))
        dismissActivityLoading()
    }

    override fun onAdFailed() {
        ToastHelper.showText(StringLookup.lookup("", ""))
        dismissActivityLoading()
    }

    override fun onAdShown() {

    }

    /**
     * Refreshes slot 1040 sized to the full screen width and the ad_height dimension, converted
     * from pixels to an Int.
     */
    override fun onAdClosed() {
        AdManager.instance.refreshSlot(
            1040,
            ScreenUtils.getScreenWidth(),
            resources.getDimension(R.dimen.ad_height).toInt()
        )
        // Randomly pick one of two ad slots, or none
        val random = (1..5).random()
        // The draw covers 1 to 5 inclusive: 1 picks 1030 and 5 picks 1020, each one time in five;
        // 2, 3 and 4 leave adSlotId as it was.
        if (random == 1) {
            adSlotId = 1030
        } else if (random == 5) {
            adSlotId = 1020
        }
        // Nothing sets the field back to null, so a slot picked on an earlier close also passes
        // this check.
        if (adSlotId != null) {
            AdManager.instance.loadAd(adSlotId!!)
        }
    }

    /**
     * Shows a hint, then forwards the ad details to TaskHub under fromPage; requestId is not part
     * of the AdReport.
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
        showHint(StringLookup.lookup("", ""))
        TaskHub.runTaskAt(fromPage, AdReport(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWithdrawBinding {
        return FragmentWithdrawBinding.inflate(inflater, container, false)
    }

    /**
     * Refreshes slot 2000, the same slot that showRewardAd and showRewardAdWithLog later load.
     */
    override fun initView() {
        AdManager.instance.refreshSlot(2000)
        // Sets the avatar's top margin to the status bar height, so the avatar sits below the
        // status bar.
        val lp = binding.avatar.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, StatusBarUtils.getStatusBarHeight(requireContext()), 0, 0)
        fromPage = arguments?.getString(StringLookup.lookup("", "")) ?: StringLookup.lookup("", "")
        binding.nicknameText.text = Economy.nickname
        binding.nameText.text = Economy.nickname
        // The level is passed as a string, so the looked-up format needs a string placeholder for
        // it.
        binding.subtitleText.text = String.format(StringLookup.lookup("", ""), Economy.level.toString())
        binding.loginButton.setOnClickListener {
            requireLogin {
                showCashOutDialog()
            }
        }
        // Collects user info while the fragment is at least CREATED; null emissions are skipped
        // and updateUserInfo guards null again.
        lifecycleScope.launchWhenCreated {
            UserManager.userInfoFlow.collect {
                if (it != null) {
                    updateUserInfo(it)
                }
            }
        }

        // When the pending cash value is 0 this shows a toast and stops; otherwise it fills
        // amountText, which showCashOutDialog later checks for emptiness.
        binding.refreshButton.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            if (WalletManager.pendingCashFlow.value == 0) {
                ToastHelper.showText(StringLookup.lookup("", ""))
                return@setOnClickListener
            }
            binding.amountText.setText(Economy.coins.formatPercentLong())
        }

        binding.settingsButton.setOnClickListener {
            openAppSettings()
        }

        binding.avatar.load(Economy.token) {
            transformations(CircleCrop())
        }

        binding.coloredTextView.setText(buildColoredText())

        setupRuleLink()

        binding.ruleLinkText.setOnClickListener {
            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
            showRuleDialog()
        }
        // The first emission, while balanceText is empty, sets the value directly; each later one
        // animates over 400 ms from the current text to the new value divided by TaskHub.ratio.
        lifecycleScope.launchWhenCreated {
            WalletManager.pendingCashFlow.collect {
                binding.balanceText.apply {
                    val availableAmount = binding.balanceText.text
                    if (availableAmount.isEmpty()) {
                        binding.balanceText.text = ((it / TaskHub.ratio))
                            .toString()
                    } else {
                        // toFloat needs the current text to parse as a plain number, so anything
                        // written here by formatPercentLong, here or in onResume, must parse or
                        // this throws NumberFormatException.
                        val animator = ValueAnimator.ofFloat(
                            text.toString().toFloat(),
                            it / TaskHub.ratio
                        )
                            .setDuration(400)
                        val prefix = StringLookup.lookup("", "") + StringLookup.lookup("", "") + ""
                        animator.interpolator = AccelerateInterpolator()
                        animator.addUpdateListener(FormatUpdateListener(this, prefix))
                        animator.start()
                    }
                }
            }
        }
        binding.balanceText.text = Economy.coins.formatPercentLong()
        // Listens for AuthResult events keyed by the class name and delivers them on
        // Main.immediate while the fragment is STARTED; a successful login logs an event and loads
        // the reward ad.
        ApplicationScopeViewModelProvider
            .getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this@WithdrawFragment, AuthResult::class.java.name,
                Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
            ) { authResult: AuthResult ->
                WechatLoginManager.handleAuthResponse(
                    activity = requireActivity() as BaseActivity,
                    authResult = authResult,
                    callback = object : LoginCallback {
                        override fun onSuccess() {
                            AnalyticsHub.logEvent(StringLookup.lookup("", ""))
                            showRewardAd()
                        }

                        fun onLoginCancel() {

                        }

                        fun onLoginStart() {

                        }

                        override fun onFailure() {

                        }
                    }
                )
            }
    }

    /**
     * Each resume writes the balance from Economy.coins again, replacing whatever value the
     * animation left.
     */
    override fun onResume() {
        super.onResume()
        binding.balanceText.text = Economy.coins.formatPercentLong()
    }


    override val pageName: String get() {
        return StringLookup.lookup("", "")
    }

    /**
     * Colors the first match of the highlight text inside the full text; if there is no match,
     * indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
     */
    private fun buildColoredText(): SpannableString {
        val resources = requireContext().resources
        val fullText = StringLookup.lookup("", "")
        val highlightText = StringLookup.lookup("", "")
        val spannable = SpannableString(fullText)
        val redColor = ResourcesCompat.getColor(resources, R.color.highlight_color, requireContext().theme)
        val startIndex = fullText.indexOf(highlightText)
        val endIndex = startIndex + highlightText.length
        spannable.setSpan(
            ForegroundColorSpan(redColor),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannable
    }


    /**
     * Logs the login state, then runs the action right away only when logged in; otherwise it
     * sends an auth request and the action is dropped, so after login the observer in initView
     * shows the reward ad and not the cash-out dialog.
     */
    private fun requireLogin(yesLogin: () -> Unit) {
        val loggedIn = UserManager.isLoggedIn()
        val analytics = AnalyticsHub
        analytics.logEvent(
            StringLookup.lookup("", ""),
            customParams = mapOf(StringLookup.lookup("", "") to loggedIn)
        )
        if (loggedIn) {
            yesLogin()
        } else {
            WechatLoginManager.sendAuthRequest(requireActivity() as BaseActivity)
            analytics.logEvent(StringLookup.lookup("", ""))
        }
    }


    /**
     * Dismisses only a dialog that is attached, using the state-loss variant so this also works
     * after state has been saved.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog?.isAdded == true) loadingDialog?.dismissAllowingStateLoss()
    }

    /**
     * An empty avatar or nickname keeps the previous value; non-empty values are stored in Economy
     * first, so later reads such as initView show the same data.
     */
    private fun updateUserInfo(userInfo: GetUinfo.GetUserInfoResp?) {
        if (userInfo != null) {
            if (userInfo.avatar.isNotEmpty()) {
                Economy.token = userInfo.avatar
                binding.avatar.load(Economy.token) {
                    transformations(CircleCrop())
                }
            }
            if (userInfo.nickname.isNotEmpty()) {
                Economy.nickname = userInfo.nickname
                binding.nicknameText.text = Economy.nickname
                binding.nameText.text = Economy.nickname
            }
        }
    }

    /**
     * Same ad load as showRewardAd with a hint shown first; the cash-out dialog's confirm callback
     * calls it.
     */
    private fun showRewardAdWithLog() {
        showHint(StringLookup.lookup("", ""))
        AdManager.instance.loadAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
    }

    private fun showRewardAd() {
        AdManager.instance.loadAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)
    }

    /**
     * Reuses a single dialog instance and dismisses it if already added, because showing an
     * attached DialogFragment again throws IllegalStateException.
     */
    private fun showLoading() {
        if (loadingDialog == null) loadingDialog = WechatLoadingDialog()
        if (loadingDialog?.isAdded == true) loadingDialog?.dismissAllowingStateLoss()
        loadingDialog?.show(childFragmentManager, StringLookup.lookup("", ""))
    }

    private fun showRuleDialog() {
        val ruleExplainDialog = RuleExplainDialog()
        ruleExplainDialog.show(
            childFragmentManager,
            StringLookup.lookup("", "")
        )
    }

    /**
     * Builds an implicit intent whose action is the package name plus a suffix; startActivity
     * throws ActivityNotFoundException if no activity declares that action.
     */
    private fun openAppSettings() {
        val intent = Intent()
        intent.action = requireActivity().packageName + StringLookup.lookup("", "")
        startActivity(intent)
    }

    /**
     * Underlines the whole rule link text; the click handler for it is set in initView.
     */
    private fun setupRuleLink() {
        val text = requireContext().resources.getString(R.string.rule_link_text)
        val spannable = SpannableString(text)
        spannable.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        binding.ruleLinkText.text = spannable
    }

    /**
     * An empty amount shows a toast and returns, but the coin and level checks only show toasts;
     * with enough coins and level below 17, or without enough coins, the dialog still opens, and
     * confirming it loads the reward ad.
     */
    private fun showCashOutDialog() {
        if (binding.amountText.text != null) {
            if (TextUtils.isEmpty(binding.amountText.text)) {
                ToastHelper.showText(StringLookup.lookup("", ""))
                return
            }
            if (Economy.hasEnoughCoins) {
                if (Economy.level < 17) {
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }
            } else {
                ToastHelper.showText(StringLookup.lookup("", ""))
            }
            CashOutDialog.newInstance()
                .apply {
                    onConfirm = {
                        showRewardAdWithLog()
                    }
                }
                .show(childFragmentManager, StringLookup.lookup("", ""))
        }
    }
}
