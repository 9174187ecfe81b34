/*
 * Shows a reward result screen with a coin amount and can offer to double it through a full-screen
 * ad. start() packs the coins, the double flag, the task position and a first-loading flag into
 * the intent, and initViews reads them back. initViews also loads a banner ad unless this is the
 * first load, and it listens on an application-scoped event bus for a completed-task message. That
 * message restarts the screen with the added coins. The activity is itself the listener for the
 * full-screen ad. When that ad reports, TaskHub runs the task at the stored position, and when it
 * fails, dismissReward either drops the double offer or closes the screen. finish posts the final
 * coin count and schedules a wallet tip.
 */
package com.b.w.mobile.ui.core.wallet

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import app.error.AppError
import ValvaNor.AdListener
import admanager.AdManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.BaseViewModel
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.ActivityRewardResultBinding
import logging.Logger
import ads.cluster.DisplayUtils as ScreenInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import app.reward.model.ServerTaskParams as AdRewardInfo
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import GarlaTor.CoinCount
import GarlaTor.TaskHub
import app.reward.config.PositionedTaskReward as TaskCompletedMessage
import app.android.util.hideView
import app.android.util.showView

class WechatRewardActivity : BaseActivity(), View.OnClickListener, AdListener {
    
    /**
     * The extra keys are resolved once, when the class loads. start() and initViews must both go
     * through these same fields so that the writes and reads match.
     */
    companion object {
        @JvmField
        val COINS_EXTRA_KEY = StringLookup.lookup("", "")
        @JvmField
        val NEED_DOUBLE_EXTRA_KEY = StringLookup.lookup("", "")
        @JvmField
        val TASK_POSITION_EXTRA_KEY = StringLookup.lookup("", "")
        @JvmField
        val FIRST_LOADING_EXTRA_KEY = StringLookup.lookup("", "")
        
        /**
         * Amounts below this never keep the double offer, and updateRewardView shows a fixed text
         * for them instead of the formatted amount.
         */
        const val MIN_DOUBLE_COINS = 100
        
        fun start(
            context: Context?,
            needDouble: Boolean,
            coins: Int,
            taskPosition: String,
            isFirstLoading: Boolean = false
        ) {
            if (context != null) {
                val intent = Intent(context, WechatRewardActivity::class.java)
                
                // A context that is not an Activity has no task to launch into, so startActivity
                // needs NEW_TASK in that case.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                
                intent.putExtra(COINS_EXTRA_KEY, coins)
                intent.putExtra(NEED_DOUBLE_EXTRA_KEY, needDouble)
                intent.putExtra(TASK_POSITION_EXTRA_KEY, taskPosition)
                intent.putExtra(FIRST_LOADING_EXTRA_KEY, isFirstLoading)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                context.startActivity(intent)
            }
        }
        
        /**
         * The tip goes to whichever activity is current, because finish calls this after this
         * screen has already closed.
         */
        fun showRewardTip() {
            WalletTipPopup.showOnCurrentActivity(
                R.mipmap.wallet_tip_icon,
                R.mipmap.wallet_tip_background,
                R.string.wallet_tip_title,
                R.string.wallet_tip_message,
                null
            )
        }
    }

    override val pageName: String
        get() = StringLookup.lookup("", "")

    private var needDouble = false
    private var coins = 0
    private var firstLoading = false
    /**
     * Only the close button sets this flag, and claimDoubleReward checks it to finish instead of
     * requesting an ad.
     */
    private var closeRequested = false
    private var doubleRewardRequested = false
    private var taskPosition: String = ""

    override val viewModel: BaseViewModel by viewModels()
    override val binding: ActivityRewardResultBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityRewardResultBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)
        // With no dim and a full-size window, the screen covers the whole display.
        window.setDimAmount(0F)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        
        // A missing intent or extra falls back to no doubling, zero coins and a non-first load.
        needDouble = intent?.getBooleanExtra(NEED_DOUBLE_EXTRA_KEY, false) ?: false
        coins = intent?.getIntExtra(COINS_EXTRA_KEY, 0) ?: 0
        taskPosition = intent?.getStringExtra(TASK_POSITION_EXTRA_KEY) ?: StringLookup.lookup("", "")
        firstLoading = intent?.getBooleanExtra(FIRST_LOADING_EXTRA_KEY, false) ?: false

        // For example, a double request for 80 coins becomes false, while one for 100 coins stays
        // true.
        needDouble = needDouble && coins >= MIN_DOUBLE_COINS

        binding.closeButton.setOnClickListener(this)
        binding.actionButton.setOnClickListener(this)

        updateRewardView(needDouble)

        // On a first load the banner is skipped, and updateRewardView starts the full-screen ad
        // right away instead.
        if (!firstLoading) {
            AdManager.instance.apply {
                // Requests slot 1040 at the screen's width and the reward_ad_height dimension,
                // bound to lifecycleScope.
                loadAd(1040, ScreenInfo.getScreenWidth(), resources.getDimension(R.dimen.reward_ad_height).toInt(), object : AdListener {
                    override fun onAdLoaded(adFlyweight: AdAdapter) {
                        binding.adFrame.showView()
                        adFlyweight.show2(this@WechatRewardActivity, binding.adFrame, object : AdEventListener {
                            override fun onAdShown() {

                            }

                            override fun onAdClosed() {

                            }

                            override fun onAdError(adError: AppError) {
                                // Hiding the frame on error keeps an empty ad area off the screen.
                                binding.adFrame.hideView()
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
                                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                                // Once the banner has reported, its frame is hidden again.
                                binding.adFrame.hideView()
                            }
                        })
                    }

                    override fun onAdFailed() {

                    }
                }, lifecycleScope)
            }
        }
        
        // Events are delivered only while the activity is at least STARTED, and they run on the
        // main thread at once.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            TaskCompletedMessage::class.java.name,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) { message: TaskCompletedMessage ->
            lifecycleScope.launchWhenResumed {
                delay(600)
                // For example, 500 coins plus a taskReward of 300 starts a new screen with 800. A
                // first load passes true for doubling, and the new screen lowers it again if the
                // total is under 100; otherwise it passes false, so the new screen shows only the
                // confirm button.
                coins += message.taskReward
                if (firstLoading) {
                    start(this@WechatRewardActivity, true, coins, StringLookup.lookup("", ""))
                } else {
                    start(this@WechatRewardActivity, false, coins, StringLookup.lookup("", ""))
                }
                finish()
            }
        }
    }

    /**
     * This callback comes from the 2000 requests made in claimDoubleReward and updateRewardView,
     * which pass this activity as the callback. It shows the ad in adContainer, not in the banner
     * frame.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        adFlyweight.show2(this, binding.adContainer, object : AdEventListener {
            override fun onAdShown() {
            
            }

            override fun onAdClosed() {
            
            }

            override fun onAdError(adError: AppError) {
                dismissReward()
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
                AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                // The loading message stays up while TaskHub runs the task at taskPosition with
                // this ad's report data. The reward then arrives as the TaskCompletedMessage
                // observed in initViews.
                showLoadingMessage(StringLookup.lookup("", ""))
                TaskHub.runTaskAt(taskPosition, AdRewardInfo(uuid, slotId, platformId, adId, price, adActivityTime))
            }
        })
    }

    /**
     * Runs on an ad error or a load failure. A first load has nothing else to show, so it closes;
     * otherwise the screen falls back to confirm-only.
     */
    private fun dismissReward() {
        dismissLoadingDialog()
        if (!firstLoading) {
            Logger.log(StringLookup.lookup("", ""))
            needDouble = false
            updateRewardView(false)
        } else {
            Logger.log(StringLookup.lookup("", ""))
            finish()
        }
    }

    /**
     * Reached from the action button while the double offer stands. A pending close request
     * finishes at once; otherwise a loading message shows and the full-screen ad is requested with
     * this activity as the callback.
     */
    private fun claimDoubleReward() {
        if (closeRequested) {
            finish()
            return
        }
        if (doubleRewardRequested) return
        doubleRewardRequested = false
        showLoadingMessage(StringLookup.lookup("", ""))

        AdManager.instance.loadAd(2000, adFallOutCallback = this)
    }

    /**
     * Writes nd back into needDouble, so finish later sees the state that this method displayed.
     */
    private fun updateRewardView(nd: Boolean) {
        needDouble = nd
        if (firstLoading) {
            binding.hiddenView.visibility = View.INVISIBLE
        }
        // The amount is shown in units of 10000 coins. For example, 2500 coins formats 0.25.
        val amount = if (coins >= MIN_DOUBLE_COINS){
            String.format(StringLookup.lookup("", ""), coins.toFloat() / 10000)
        } else StringLookup.lookup("", "")

        val spanStr = SpannableString(amount)
        val absoluteSizeSpan = AbsoluteSizeSpan(25, true)
        // Enlarges the text up to the first space. If there is no space, indexOf gives -1, which
        // is raised to 0 and leaves an empty span.
        spanStr.setSpan(absoluteSizeSpan, 0, amount.indexOf(" ").coerceAtLeast(0), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.amountText.text = spanStr

        if (needDouble) {
            binding.actionButton.setText(R.string.reward_double_action)
        } else {
            binding.actionButton.setText(R.string.reward_confirm_action)
        }
        // On a first load, each call here requests the full-screen ad. On failure, dismissReward
        // finishes in that mode rather than calling this again.
        if (firstLoading) {
            showLoadingMessage(StringLookup.lookup("", ""))
            AdManager.instance.loadAd(2000, adFallOutCallback = this)
        }
    }

    override fun onAdFailed() {
        dismissReward()
    }

    override fun finish() {
        // Posts the coin count only when the reward is final: no pending double, a positive amount
        // and not a first load. For example, 300 coins with needDouble false posts CoinCount(300).
        if (!needDouble && coins > 0 && !firstLoading) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).postEvent(
                CoinCount::class.java.name,
                CoinCount(coins),
                0L
            )
        }
        super.finish()
        // The tip is posted on the main looper 200 ms after super.finish, so it appears on the
        // activity underneath, and only under the same double and first-load conditions as the
        // post above.
        if (!needDouble && !firstLoading) {
            Handler(Looper.getMainLooper()).postDelayed({
                showRewardTip()
            }, 200)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.closeButton) {
            // Setting the flag before finish records that the user chose to close.
            closeRequested = true
            finish()
        } else if (v == binding.actionButton) {
            if (needDouble) {
                claimDoubleReward()
            } else {
                finish()
            }
        }
    }
}
