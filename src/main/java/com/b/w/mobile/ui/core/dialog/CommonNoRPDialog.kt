/*
 * Shows a dialog that cannot be cancelled, loads an ad and hands the ad's report data to TaskHub
 * for the task at a given position. When a matching task-completed event arrives, it opens
 * AgainRewardDialog with the coin reward. setupViews starts the flow: it reads the position from
 * the arguments, shows a loading indicator, loads the ad with this dialog as the load callback and
 * registers a FlowBus observer. Load and display callbacks come back to this class, and its
 * failure, error and reward paths each end with dismissAllowingStateLoss.
 */
package com.b.w.mobile.ui.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import logging.Logger
import logging.Logger as AppLogger
import app.error.AppError
import app.android.util.ToastHelper
import app.analytics.AnalyticsHub
import app.reward.config.PositionedTaskReward as TaskCompletedMessage
import app.reward.model.ServerTaskParams as RewardRecord
import SyraLio.AdAdapter
import SyraLio.AdEventListener
import ValvaNor.AdListener
import admanager.AdManager
import GarlaTor.RewardCallback
import GarlaTor.TaskHub
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogCommonNoRpBinding
import kotlinx.coroutines.Dispatchers

/**
 * 类描述：加载并展示广告，获得奖励后显示再次奖励弹窗。
 */
class CommonNoRPDialog : BaseRPDialog<DialogCommonNoRpBinding>(), AdListener, AdEventListener, RewardCallback {
    /**
     * Only a starting value; setupViews overwrites it from the arguments before any ad or event
     * callback uses it.
     */
    private var taskPosition = StringLookup.lookup("", "")
    private var pendingCoins: Int? = null
    companion object {
        /**
         * Puts the position into the argument bundle under a key from StringLookup, and setupViews
         * reads it back through the same lookup call.
         */
        fun newInstance(taskPosition: String): CommonNoRPDialog {
            val dialog = CommonNoRPDialog()
            val args = Bundle()
            args.putString(StringLookup.lookup("", ""), taskPosition)
            dialog.arguments = args
            return dialog
        }
    }

    fun getDialogStyle(): Int {
        return 1
    }

    fun getDialogTheme(): Int {
        return 1
    }

    override fun getTrackingName(): String {
        return StringLookup.lookup("", "")
    }

    /**
     * Steps run in order: the position is read first because the observer and onAdReported compare
     * against it, and the loading indicator appears before loadAd so the load callbacks can
     * dismiss it.
     */
    override fun setupViews() {
        taskPosition = arguments?.getString(StringLookup.lookup("", "")) ?: StringLookup.lookup("", "")
        AdManager.instance.refreshSlot(2000)
        // Neither an outside touch nor back can close the dialog, so only the callbacks below end
        // it.
        setCanceledOnTouchOutside(false)
        isCancelable = false
        showActivityLoadingDialog()
        // Passing this makes onAdLoaded or onAdFailed of this class the next step.
        AdManager.instance.loadAd(2000, adFallOutCallback = this, coroutineScope = lifecycleScope)

        // 注册 FlowBus 监听，等待任务完成事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(this, TaskCompletedMessage::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate,false) { taskCompletedMessage: TaskCompletedMessage ->
                if (taskCompletedMessage.taskPosition == taskPosition) {
                    // A local copy lets the null check smart-cast the mutable field; when it is
                    // null, the reward is shown at once through the else branch.
                    val coins = pendingCoins
                    // A second ad is loaded only when the cache check passes, and the reward then
                    // waits for that ad's onAdReported.
                    if (coins != null && AdManager.instance.hasCachedAdForSize(coins, 0, 0)) {
                        AdManager.instance.loadAd(coins, adFallOutCallback = object : AdListener {
                            override fun onAdLoaded(adFlyweight: AdAdapter) {
                                // Showing waits until the dialog is resumed, so requireActivity
                                // and binding are used only while the view exists.
                                lifecycleScope.launchWhenResumed {
                                    adFlyweight.show2(requireActivity(), binding.adContainer, object : AdEventListener {
                                        override fun onAdShown() { }
                                        override fun onAdClosed() { }
                                        override fun onAdError(adError: AppError) { }
                                        override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                                            showCoinReward(taskCompletedMessage.taskReward)
                                        }
                                    })
                                }
                            }
                            override fun onAdFailed() {  }
                        }, coroutineScope = lifecycleScope)
                    } else {
                        showCoinReward(taskCompletedMessage.taskReward)
                    }
                }
        }
    }

    /**
     * Fires for the main ad; the FlowBus observer in setupViews then reacts only to a completed
     * message whose taskPosition equals this dialog's position.
     */
    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
        AnalyticsHub.logEvent(StringLookup.lookup("", ""))
        TaskHub.runTaskAt(taskPosition, RewardRecord(uuid, slotId, platformId, adId, price, adActivityTime))
    }

    fun isFullscreen(): Boolean {
        return false
    }

    /**
     * Zero means the window behind is not dimmed.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * The ad renders into adContainer, and passing this routes onAdReported and the other display
     * events to this dialog.
     */
    override fun onAdLoaded(adFlyweight: AdAdapter) {
        dismissActivityLoadingDialog()
        adFlyweight.show2(requireActivity(), binding.adContainer,this)
    }

    override fun onAdShown() {  }

    override fun onAdClosed() { }

    /**
     * finishTask removes the loading indicator before the dialog itself closes.
     */
    override fun onError(code: Int, message: String) {
        Logger.log(StringLookup.lookup("", ""))
        finishTask()
        dismissAllowingStateLoss()
    }

    override fun onAdError(adError: AppError) {
        ToastHelper.showText(StringLookup.lookup("", ""))
        dismissAllowingStateLoss()
    }

    /**
     * toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE such as 3000000000 wraps to
     * a negative number.
     */
    override fun onReward(rewardCoinNumber: Long) {
        showCoinReward(rewardCoinNumber.toInt())
    }

    // The task is over: the loading this dialog showed goes.
    private fun finishTask() = dismissActivityLoadingDialog()

    /**
     * Runs only once resumed; it moves both listeners to the new dialog and clears dismissListener
     * here, so the listener stays with only the new dialog, then closes the loading indicator and
     * this dialog.
     */
    private fun showCoinReward(coinNum: Int) {
        lifecycleScope.launchWhenResumed {
            val dialog = AgainRewardDialog.create2(coinNum)
            dialog.rewardListener = rewardListener
            dialog.dismissListener = dismissListener
            dismissListener = null
            dialog.show(requireActivity().supportFragmentManager, StringLookup.lookup("", ""))
            dismissActivityLoadingDialog()
            finishTask()
            dismissAllowingStateLoss()
        }
    }

    override fun onAdFailed() {
        dismissActivityLoadingDialog()
        dismissAllowingStateLoss()
    }

    /**
     * attachToParent is false because the dialog framework attaches the root view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCommonNoRpBinding {
        return DialogCommonNoRpBinding.inflate(inflater, container, false)
    }
}
