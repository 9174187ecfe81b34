/*
 * Shows a check-in dialog with a four-column grid of days, a streak count, an embedded ad and a
 * check-in button. Tapping the button loads and shows an ad through AdManager. When the ad
 * reports, a TaskHub task runs with the ad's data and the streak in CheckInStore goes up by one.
 * If the ad fails to load, the streak goes up without one. Separately, a TaskMessage on the
 * application-scope FlowBusCore whose position matches closes this dialog after a delay and opens
 * SignBonusDialog. All of this is wired up in setupViews, which depends on the binding already
 * existing.
 */
package com.b.w.mobile.ui.core.signin

import app.error.AppError

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker

import ValvaNor.AdListener
import admanager.AdManager

import app.checkin.CheckInStore

import GarlaTor.TaskHub

import app.reward.config.PositionedTaskReward as TaskMessage

import app.reward.model.ServerTaskParams as AdRecord

import app.android.util.hideView
import app.android.util.showView

import logging.Logger

import app.ad.resolve.StringLookup

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.b.w.mobile.ui.core.BaseDialog
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.databinding.DialogSignBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 签到弹窗页面
 *
 */
class SignInDialog : BaseDialog<DialogSignBinding>() {

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapter by lazy { SignInAdapter(requireContext()) }
    private val layoutManager by lazy { GridLayoutManager(requireContext(), 4) }
    /**
     * CheckInStore.isRewardedToday() is read once, on first access, and kept for the dialog's
     * lifetime. setupViews and onSignClicked both see this same cached value, even after
     * incrementSignCount runs.
     */
    private val adEnabled by lazy { CheckInStore.isRewardedToday() }

    // BaseDialog 实现方法
    override fun getTrackingName(): String = StringLookup.decode("", "")
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogSignBinding {
        return DialogSignBinding.inflate(inflater, container, false)
    }
    override fun setupViews() {
        dialog?.window?.setType(98)
        // 初始化列表与网格布局
        layoutManager.spanSizeLookup = SpanSizeLookup()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // 事件绑定
        binding.closeButton.setOnClickListener { dismiss() }

        // 签到按钮：根据今日是否已签到设置图片与点击事件
        if (!adEnabled) {
            binding.rewardButton.setImageResource(R.drawable.ic_sign_in_button)
            binding.rewardButton.setOnClickListener { view ->
                if (view.isClickable) {
                    onSignClicked()
                }
            }
        } else {
            // 今日已签到，移除点击事件
            binding.rewardButton.setImageResource(R.drawable.ic_signed_today)
            binding.rewardButton.setOnClickListener(null)
        }

        // 初始化签到次数展示
        val streak = CheckInStore.getStreakCount()
        adapter.updateDay(streak)
        binding.streakText.text = StringLookup.decode("", "") + streak + StringLookup.decode("", "")

        // The observer is bound to this dialog's lifecycle and fires while at least STARTED, on
        // the main thread without re-dispatch. Messages with any other taskPosition are ignored.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent<TaskMessage>(
                this@SignInDialog,
                TaskMessage::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { message ->
                if (message.taskPosition == StringLookup.decode("", "")) {
                    Logger.log(StringLookup.decode("", ""))
                    // 延迟 2 秒后关闭弹窗并展示奖励弹窗
                    lifecycleScope.launch {
                        delay(2000L)
                        dismissAllowingStateLoss()
                        showRewardDialog(message.taskReward)
                    }
                }
            }

        // 加载广告并展示到页面
        loadRewardAd()
    }

    /**
     * 显示签到奖励弹窗
     *
     * @param reward 奖励金额数值
     */
    private fun showRewardDialog(reward: Int) {
        SignBonusDialog.newInstance(reward).let {
            it.show(parentFragmentManager, StringLookup.decode("", ""))
        }
    }

    /**
     * 签到按钮的点击事件回调
     * 今日已签到时只记录日志，否则先展示广告，再执行签到
     */
    private fun onSignClicked() {
        // If already rewarded today, the tap is only logged. Otherwise the button is disabled
        // first, and incrementSignCount is passed as the success action for the ad flow.
        if (adEnabled) {
            Logger.log(StringLookup.decode("", ""))
        } else {
            // 请求广告展示
            binding.rewardButton.isClickable = false
            requestAd {
                incrementSignCount()
            }
        }
    }

    /**
     * `!= false` treats a null activity the same as a destroyed one, so both return false. After
     * that, the dialog must be neither removing nor detached.
     */
    private fun SignInDialog.isDialogActive(): Boolean {
        // 优先判断 Activity
        if (activity?.isDestroyed != false) {
            return false
        }
        // 再判断 Fragment / Dialog 自身状态
        return !isRemoving && !isDetached
    }

    /**
     * 加载并在 adContainer 中展示广告
     */
    private fun loadRewardAd() {
        // This loads the inline ad with 1041, a width taken from R.dimen.sign_ad_size and 0. The
        // load runs in lifecycleScope, so it is tied to this dialog.
        AdManager.instance.loadAd(
            1041,
            resources.getDimension(R.dimen.sign_ad_size).toInt(),
            0,
            object : AdListener {
                override fun onAdLoaded(adFlyweight: AdAdapter) {
                    // These checks skip showing the ad if the activity is destroyed or the dialog
                    // is going away by the time loading finishes.
                    if (requireActivity().isDestroyed) {
                        return
                    }

                    if (this@SignInDialog.isDetached
                        || this@SignInDialog.isRemoving
                    ) {
                        return
                    }
                    // The container is made visible before show2. It is hidden again on an ad
                    // error or once the ad has reported.
                    binding.adContainer.showView()
                    adFlyweight.show2(
                        requireActivity(),
                        binding.adContainer,
                        object : AdEventListener {
                            override fun onAdShown() = Unit
                            override fun onAdClosed() = Unit
                            override fun onAdError(adError: AppError) {
                                binding.adContainer.hideView()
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
                                binding.adContainer.hideView()
                            }
                        }
                    )
                }

                override fun onAdFailed() = Unit
            },
            lifecycleScope
        )
    }

    // 请求广告，展示完成后执行回调
    private fun requestAd(onSuccess: () -> Unit) {
        // The loading dialog opened here is closed 300 ms after either load outcome, whether
        // onAdLoaded or onAdFailed.
        showActivityLoadingDialog()
        val callback = object : AdEventListener {
            override fun onAdShown() {
                // do nothing
            }

            override fun onAdClosed() {
                // do nothing
            }

            // This is the only place the check-in button becomes clickable again. After a reported
            // ad, it stays disabled.
            override fun onAdError(adError: AppError) {
                binding.rewardButton.isClickable = true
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
                // The ad's reported fields, except requestId, are packed into an AdRecord for the
                // TaskHub task. This task runs even if the dialog is no longer active; only
                // onSuccess is guarded.
                TaskHub.runTaskAt(
                    StringLookup.decode("", ""),
                    AdRecord(uuid, slotId, platformId, adId, price, adActivityTime)
                )
                // Dialog 仍有效时执行回调
                if (isDialogActive()) {
                    onSuccess()
                }
            }
        }
        val viewAdCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                lifecycleScope.launch {
                    delay(300L)
                    dismissActivityLoadingDialog()
                }
                if (isDialogActive()) {
                    // The full ad is shown in adRoot, and its events go to the callback above.
                    adFlyweight.show2(requireActivity(), binding.adRoot, callback)
                }
            }

            // A failed load still counts as a check-in: onSuccess runs with no ad shown, as long
            // as the dialog is active.
            override fun onAdFailed() {
                lifecycleScope.launch {
                    delay(300L)
                    dismissActivityLoadingDialog()
                }
                if (isDialogActive()) {
                    onSuccess()
                }
            }
        }
        // Only the first argument, the listener and the scope are given; the other parameters keep
        // their defaults.
        AdManager.instance.loadAd(
            2000,
            adFallOutCallback = viewAdCallback,
            coroutineScope = lifecycleScope
        )
    }

    /**
     * This is a read, increment and write on CheckInStore. For example, a stored streak of 3
     * becomes 4, is saved, and the check-in time is recorded. The grid and text are then refreshed
     * with 4.
     */
    private fun incrementSignCount() {
        val store = CheckInStore
        var streak = store.getStreakCount()
        streak += 1
        store.setStreakCount(streak)
        store.recordCheckInTime()
        adapter.updateDay(streak)

        binding.streakText.text = StringLookup.decode("", "") + streak + StringLookup.decode("", "")
    }

    companion object Factory {
        @JvmStatic fun newInstance(): SignInDialog = SignInDialog()
    }

}

/**
 * Items that do not fit the space left in a row wrap to the next row. For example, positions 0–3
 * fill row one and 4–5 start row two. Position 6 needs 4 spans, so it moves to row three, 7 starts
 * row four, and 8 wraps again onto row five.
 */
private class SpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return when (position) {
            6 -> 4
            8 -> 4
            else -> 1
        }
    }
}
