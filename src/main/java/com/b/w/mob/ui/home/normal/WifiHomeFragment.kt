/*
 * Builds the home screen: a coin balance, a grid of function shortcuts, four floating coin
 * buttons, a pulsing record button, and either a novice card, a novice-award card or a task card.
 * initView wires all views and listeners, sets the starting text, and subscribes to FlowBusCore
 * events (CoinChangedEvent, TaskStateEvent, CoinResetEvent, ChargeStateEvent, TaskProgressEvent).
 * Those events redraw the coin number and task progress from WalletManager and LocalTaskManager.
 * onResume picks which card is visible and refreshes two ad slots. Click handlers live in the
 * companion object as static helpers that take the fragment as `self`, so each reaches views
 * through `self.binding`.
 */
package com.b.w.mob.ui.home.normal

import SyraLio.AdAdapter as AdFlyweight
import ValvaNor.AdListener as AdLoadCallback
import admanager.AdManager
import app.analytics.AnalyticsHub
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import app.anim.view.parseHiddenColor
import android.os.SystemClock
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import battery.ChargeStateEvent
import com.b.w.mob.ui.home.BaseHomeFragment
import com.b.w.mob.ui.home.CoinAnimDialog
import com.b.w.mob.ui.home.HomeFuncAdapter
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.FragmentWifiHomeBinding
import com.b.w.mobile.ui.core.R as CoreR
import com.b.w.mobile.ui.core.SpacingItemDecoration
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.b.w.mobile.ui.core.dialog.BatteryChargeRPDialog
import com.b.w.mobile.ui.core.dialog.CommonNoRPDialog
import com.b.w.mobile.ui.core.wallet.WalletFragment
import com.binioter.guideview.Component
import com.binioter.guideview.GuideBuilder
import app.ad.resolve.StringLookup as StringCipher
import app.api.FunctionName
import app.api.createProgressDialog
import app.api.createRewardDialog
import app.api.createSignInDialog
import app.callback.FirstRunCallback
import ad.keepscreen.KeepScreenItem as HomeFuncItem
import app.prefs.AppPrefs as InstallInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ad.keepscreen.OnAliasSelectListener
import app.sound.SoundPlayer
import app.ui.animation2.ProportionalSizeSpan
import statusbar.StatusBarUtils
import GarlaTor.TaskHub as LocalTaskManager
import app.reward.config.PositionedTaskReward as TaskProgressEvent
import app.reward.config.TaskReward as TaskStateEvent
import app.android.util.ToastHelper
import app.android.util.hideView as hide
import app.android.util.showView as show
import app.android.util.startOfDay
import app.wallet.CoinChangedEvent
import app.wallet.CoinResetEvent
import app.wallet.WalletManager

/**
 * Wifi首页
 */
class WifiHomeFragment : BaseHomeFragment<FragmentWifiHomeBinding>(),
    FirstRunCallback ,
    OnAliasSelectListener {

    /**
     * Fragment-scoped view model, created on first access.
     */
    val viewModelLazy: WiFiHomeFragmentViewModel by viewModels()

    /**
     * Needs requireContext(), so it must first be read after the fragment is attached; initView is
     * the first reader.
     */
    val funcAdapterLazy by lazy { HomeFuncAdapter(requireContext(), this) }

    /**
     * SystemClock.elapsedRealtime() value, in milliseconds, of the last charge dialog shown.
     * Starting at 0 means the first charging event shows the dialog once the device has been up
     * for more than a minute.
     */
    var lastDialogTime: Long = 0L

    /**
     * attachToParent is false because the fragment framework adds the returned root view to the
     * container itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWifiHomeBinding {
        return FragmentWifiHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Root view that the base class uses as the ad container; the ad callbacks below also show ads
     * into it.
     */
    override fun adContainerView() = binding.vWifiHomeRoot

    /**
     * Recomputed by calling StringCipher.decrypt on every read; nothing is cached.
     */
    override val pageName: String get() {
        return StringCipher.decrypt("", "")
    }

    /**
     * launchWhenResumed holds the guide back until the fragment is resumed. When isFirst is false,
     * nothing happens.
     */
    override fun onResult(isFirst: Boolean) {
        lifecycleScope.launchWhenResumed {
            if (isFirst) {
                showGuide()
            }
        }
    }
    /**
     * Maps the tapped shortcut alias to an analytics event name and then broadcasts the alias to
     * the app-wide bus, so whichever screen handles that function can react.
     */
    override fun onAliasSelected(funcAlias: String) {
        // 获取点击事件的bi名
        val biName = when (funcAlias) {
            // Each branch pairs one alias with its event name. If several StringCipher.decrypt
            // conditions give the same value, only the first matching branch ever runs.
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            StringCipher.decrypt("", "") -> StringCipher.decrypt("", "")
            else -> ""
        }


        // Aliases that match no branch get the empty name from else and are not logged, but they
        // are still posted below.
        if (biName.isNotEmpty()) {
            // 数据上报
            AnalyticsHub.logEvent(biName)
        }
        // The event is keyed by the FunctionName class name, so observers must subscribe with that
        // same key to receive it.
        val functionName = FunctionName(funcAlias)
        // 发送分发事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .postEvent(FunctionName::class.java.name, functionName, 0L)
    }
    /**
     * Runs once per view creation. The order matters: the coin text tag is set before the flows
     * and observers read it, and the adapter is attached before updateItems fills it.
     */
    override fun initView() {
        super.initView()
        // Pushes the reward card below the status bar by adding its height to the dimen. For
        // example, a 60px dimen with a 24px status bar gives an 84px top margin.
        val paramsWifiHome5Reward = binding.cardWifiHome5Reward.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight1 = StatusBarUtils.getStatusBarHeight(requireContext())
        paramsWifiHome5Reward.setMargins(
            0, (resources.getDimension(CoreR.dimen.Dw780w8wwDw)
                    + statusBarHeight1).toInt(), 0, 0
        )

        // Same status-bar offset for the reward card image, using its own dimen.
        val paramsWifiHome5RewardCard =
            binding.ivWifiHome5RewardCard.layoutParams as ConstraintLayout.LayoutParams
        val statusBarHeight2 = StatusBarUtils.getStatusBarHeight(requireContext())
        paramsWifiHome5RewardCard.setMargins(
            0, (resources.getDimension(CoreR.dimen.MMss7538sss)
                    + statusBarHeight2).toInt(), 0, 0
        )

        // Reading funcAdapterLazy here creates the adapter.
        binding.rvWifiHomeFunc.adapter = funcAdapterLazy
        binding.rvWifiHomeFunc.addItemDecoration(
            SpacingItemDecoration(
                1,
                resources.getDimension(CoreR.dimen.A325mm1mAmm).toInt()
            )
        )

        // Sign-in button opens the wallet sheet. showGuide also triggers this click by code when
        // its guide is dismissed.
        binding.btnWifiHomeSignin.setOnClickListener { openWalletDialog(this,it) }

        // 设置按钮
        binding.ivWifiHomeSettings.setOnClickListener { openAppSettings(this,it) }

        binding.btnWifiHomeTaskCardOperation.setOnClickListener { showSignInDialog(this,it) }

        // Plays the coin sound and animates the balance only when the stored tag differs from the
        // wallet value. The tag holds the last shown Int value, so equal values skip the animation
        // and repeated events do not replay it.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, CoinChangedEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: CoinChangedEvent ->
            if (binding.tvWifiHomeCoinNumber.tag != WalletManager.pendingCashFlow.value) {
                // The cast to Int assumes the tag was always set from pendingCashFlow.value; every
                // assignment in this method does that.
                SoundPlayer.play(CoreR.raw.A774aaaaAa1)
                CoinAnimDialog().show(childFragmentManager, StringCipher.decrypt("", ""))
                // Displayed amounts are the raw value divided by ratio. For example, with ratio
                // 100, a tag of 500 and a value of 800 animate 5.0 to 8.0 over 700 ms.
                val from = (binding.tvWifiHomeCoinNumber.tag as Int).toFloat() /
                        LocalTaskManager.taskManager.ratio
                val to = WalletManager.pendingCashFlow.value.toFloat() / LocalTaskManager.taskManager.ratio
                val coinView = binding.tvWifiHomeCoinNumber
                // Each update formats the float with the concatenated format string. The text then
                // ends on the final value.
                val coinAnimator = ValueAnimator.ofFloat(from, to).setDuration(700L)
                val format = "${StringCipher.decrypt("", "")}${StringCipher.decrypt("", "")}"
                coinAnimator.interpolator = AccelerateInterpolator()
                coinAnimator.addUpdateListener {
                    coinView.text = String.format(format, it.animatedValue as Float)
                }
                coinAnimator.start()
                // Stores the new raw value so the next CoinChangedEvent compares against it.
                binding.tvWifiHomeCoinNumber.tag = WalletManager.pendingCashFlow.value
            }
        }

        // On a task state change, picks between the task card and the novice-award card, then
        // rebuilds the task progress text the same way initView does.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, TaskStateEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: TaskStateEvent ->
            // 安装次日之外显示任务卡片,否则显示新手奖励卡片
            if (LocalTaskManager.zeroTime != InstallInfo.getInstallTime().startOfDay() + 86400000) {
                // The zeroTime check compares against midnight of the install day plus 86400000 ms
                // (one day). Only a zeroTime equal to that value shows the award card; any other
                // value shows the task card. Unlike onResume, this branch does not check
                // isRunning.
                binding.groupWifiHomeNoviceCard.hide()
                binding.groupWifiHomeNoviceAwardCard.hide()
                binding.cardWifiHomeTask.show()
            } else {
                binding.groupWifiHomeNoviceCard.hide()
                binding.groupWifiHomeNoviceAwardCard.show()
                binding.cardWifiHomeTask.hide()
            }
            // The target is fixed at 5, so the progress is a percentage with integer division. For
            // example, a count of 3 gives 60 and a count of 2 gives 40.
            val count = WalletManager.storedCash
            binding.progressWifiHomeTaskCard.progress = count * 100 / 5
            // Enlarges from index 1 up to the first match. If the match is missing or at index 0,
            // coerceAtLeast(1) collapses the span to the empty range 1..1.
            val title = SpannableString(getString(R.string.AAyyyy379y7, 5))
            title.setSpan(
                ProportionalSizeSpan(1.3f, parseHiddenColor(StringCipher.decrypt("", ""))),
                1, title.indexOf(StringCipher.decrypt("", "")).coerceAtLeast(1), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Colours the one character at the match. The looked-up text must occur in the title,
            // because a missing one gives -1 as the start.
            title.setSpan(
                ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
                title.indexOf(StringCipher.decrypt("", "")),
                title.indexOf(StringCipher.decrypt("", "")) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvWifiHomeTaskCardTitle.text = title
            // Format arguments are the current count and the target 5. The enlarged span runs from
            // 0 to the first match, so that text must be present.
            val progressText = SpannableString(getString(CoreR.string.Am576mmm7mA, count, 5))
            progressText.setSpan(
                ProportionalSizeSpan(1.33f, parseHiddenColor(StringCipher.decrypt("", ""))),
                0, progressText.indexOf(StringCipher.decrypt("", "")), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvWifiHomeTaskCardProgress.text = progressText
            // The button label switches once five are stored, which matches the threshold
            // onPointsClick uses.
            if (count >= 5) {
                binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
            } else {
                binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
            }
        }

        // Resets the tag and the text without animation, so a later CoinChangedEvent compares
        // against the reset value.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, CoinResetEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: CoinResetEvent ->
            binding.tvWifiHomeCoinNumber.tag = WalletManager.pendingCashFlow.value
            // Uses Float.toString, so for example 250 with ratio 100 shows as 2.5, while the
            // animated path uses the format string instead.
            binding.tvWifiHomeCoinNumber.text = (WalletManager.pendingCashFlow.value.toFloat()
                    / LocalTaskManager.taskManager.ratio).toString()
        }

        // Registered with RESUMED, while the other observers use STARTED. Only events that report
        // charging are acted on.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, ChargeStateEvent::class.java.name, Lifecycle.State.RESUMED, Dispatchers.Main.immediate, false
        ) { event: ChargeStateEvent ->
            if (event.isCharging) {
                // Throttles the dialog to at most one per 60000 ms. For example, with a last show
                // at 10000 and now 65000, the 55000 ms gap is skipped; at 70001 it shows.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // 充电弹窗至少间隔一分钟
                if (elapsedRealtime - lastDialogTime > 60000L) {
                    // The time is updated before show, so a failure in show still counts as a
                    // shown dialog for the throttle.
                    lastDialogTime = elapsedRealtime
                    BatteryChargeRPDialog.newInstance(false, false)
                        .show(requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
                }
            }
        }

        // Starting state: the tag holds the raw Int for the CoinChangedEvent comparison, and the
        // text holds the value divided by ratio.
        binding.tvWifiHomeCoinNumber.tag = WalletManager.pendingCashFlow.value
        binding.tvWifiHomeCoinNumber.text = (WalletManager.pendingCashFlow.value.toFloat()
                / LocalTaskManager.taskManager.ratio).toString()

        // Rewrites the balance text on every value the flow emits, reading .value again rather
        // than the emitted item.
        lifecycleScope.launchWhenCreated {
            WalletManager.pendingCashFlow.collect {
                binding.tvWifiHomeCoinNumber.text = (WalletManager.pendingCashFlow.value.toFloat()
                        / LocalTaskManager.taskManager.ratio).toString()
            }
        }
        // drop(1) skips the first emitted value, so the coin dialog appears only for later
        // changes, and only while the fragment is resumed.
        lifecycleScope.launchWhenResumed {
            WalletManager.pendingCashFlow.drop(1).collect {
                CoinAnimDialog().show(childFragmentManager, StringCipher.decrypt("", ""))
            }
        }

        // Six shortcut items. The third passes 0 instead of a second drawable, and every item gets
        // an alias, text and colour from StringCipher.decrypt.
        funcAdapterLazy.updateItems(
            mutableListOf(
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.DDh8hh428hh, R.drawable.DD2eee331ee,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                ),
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.DDp235ppp7p, R.drawable.DD213t7tttt,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                ),
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.DDeee986ee8, 0,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                ),
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.Dee1068Deee, R.drawable.DD2eee331ee,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                ),
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.DeD7ee555ee, R.drawable.DD213t7tttt,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                ),
                HomeFuncItem(
                    StringCipher.decrypt("", ""), R.drawable.DDhh6681hhh, R.drawable.DD213t7tttt,
                    StringCipher.decrypt("", ""), StringCipher.decrypt("", ""),
                    parseHiddenColor(StringCipher.decrypt("", ""))
                )
            )
        )

        // All four floating coins share one listener that opens the reward dialog.
        val coinClickListener = View.OnClickListener { showRewardDialog(this,it) }
        binding.vWifiHomeCoin0.root.setOnClickListener(coinClickListener)
        binding.vWifiHomeCoin1.root.setOnClickListener(coinClickListener)
        binding.vWifiHomeCoin2.root.setOnClickListener(coinClickListener)
        binding.vWifiHomeCoin3.root.setOnClickListener(coinClickListener)

        // Starting scales give the coins different sizes. coin2 keeps its layout text, since it is
        // the only one not assigned text here.
        val coin0 = binding.vWifiHomeCoin0
        coin0.root.scaleX = 0.8f
        coin0.root.scaleY = 0.8f
        coin0.tvCoinAmount.text = StringCipher.decrypt("", "")
        val coin1 = binding.vWifiHomeCoin1
        coin1.root.scaleX = 1.0f
        coin1.root.scaleY = 1.0f
        coin1.tvCoinAmount.text = StringCipher.decrypt("", "")
        val coin2 = binding.vWifiHomeCoin2
        coin2.root.scaleX = 1.0f
        coin2.root.scaleY = 1.0f
        val coin3 = binding.vWifiHomeCoin3
        coin3.root.scaleX = 0.9f
        coin3.root.scaleY = 0.9f
        coin3.tvCoinAmount.text = StringCipher.decrypt("", "")

        // Each coin loops its property between two dimen-based values. ObjectAnimator sets that
        // property by name, so the decrypted name must match a float setter on the view.
        val coin0Animator = ObjectAnimator.ofFloat(
            binding.vWifiHomeCoin0.root, StringCipher.decrypt("", ""),
            -resources.getDimension(CoreR.dimen.FnnF9nn103n),
            resources.getDimension(CoreR.dimen.A325mm1mAmm)
        )
        // Durations of 3200, 3400, 3100 and 3200 ms, plus coin2's 100 ms start delay, keep the
        // coins out of step with each other.
        coin0Animator.duration = 3200L
        coin0Animator.interpolator = LinearInterpolator()
        // REVERSE with INFINITE makes each coin swing back and forth for as long as the animator
        // lives.
        coin0Animator.repeatMode = ValueAnimator.REVERSE
        coin0Animator.repeatCount = ValueAnimator.INFINITE
        coin0Animator.start()
        val coin1Animator = ObjectAnimator.ofFloat(
            binding.vWifiHomeCoin1.root, StringCipher.decrypt("", ""),
            resources.getDimension(CoreR.dimen.Dee7e561eDe),
            -resources.getDimension(CoreR.dimen.LooL9827ooo)
        )
        coin1Animator.duration = 3400L
        coin1Animator.interpolator = LinearInterpolator()
        coin1Animator.repeatMode = ValueAnimator.REVERSE
        coin1Animator.repeatCount = ValueAnimator.INFINITE
        coin1Animator.start()
        val coin2Animator = ObjectAnimator.ofFloat(
            binding.vWifiHomeCoin2.root, StringCipher.decrypt("", ""),
            0.0f, resources.getDimension(CoreR.dimen.F7472Fqqqqq)
        )
        coin2Animator.duration = 3100L
        coin2Animator.interpolator = LinearInterpolator()
        coin2Animator.repeatMode = ValueAnimator.REVERSE
        coin2Animator.repeatCount = ValueAnimator.INFINITE
        // Delays only the first start; the repeats follow one another with no pause.
        coin2Animator.startDelay = 100L
        coin2Animator.start()
        val coin3Animator = ObjectAnimator.ofFloat(
            binding.vWifiHomeCoin3.root, StringCipher.decrypt("", ""),
            0.0f, resources.getDimension(CoreR.dimen.AbbbbAb9838)
        )
        coin3Animator.duration = 3200L
        coin3Animator.interpolator = LinearInterpolator()
        coin3Animator.repeatMode = ValueAnimator.REVERSE
        coin3Animator.repeatCount = ValueAnimator.INFINITE
        coin3Animator.start()

        // The record button pulses in a loop. scaleUp grows it 1.0 to 1.1 in 300 ms, scaleDown
        // bounces it back in 500 ms, then a 1000 ms pause leads to the next scaleUp, so each cycle
        // takes about 1.8 s.
        val scaleUp = ValueAnimator.ofFloat(1.0f, 1.1f)
        scaleUp.duration = 300L
        scaleUp.interpolator = LinearInterpolator()
        scaleUp.addUpdateListener { bounceOnUpdate(this, it) }
        // BounceInterpolator gives the shrink its bounce; the grow is linear.
        val scaleDown = ValueAnimator.ofFloat(1.1f, 1.0f)
        scaleDown.duration = 500L
        scaleDown.interpolator = BounceInterpolator()
        scaleDown.addUpdateListener { scaleOnUpdate(this, it) }
        // Only the end callback matters. The other three are required by the interface and left
        // empty.
        scaleDown.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            // The pause runs in lifecycleScope, so when the lifecycle is destroyed the pending
            // delay is cancelled and the loop stops.
            override fun onAnimationEnd(animation: Animator) {
                lifecycleScope.launch {
                    delay(1000L)
                    scaleUp.start()
                }
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Chains grow into shrink. Together with the listener above, this closes the loop.
        scaleUp.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                scaleDown.start()
            }
        })
        // Starts the first pulse from a lifecycleScope coroutine.
        lifecycleScope.launch {
            scaleUp.start()
        }

        // The record button logs an event and opens a CommonNoRPDialog.
        binding.btnWifiHomeRecord.setOnClickListener { showCommonDialog(this,it) }

        // Same task-progress rendering as the TaskStateEvent observer, so the card is filled
        // before any event arrives.
        val count = WalletManager.storedCash
        binding.progressWifiHomeTaskCard.progress = count * 100 / 5
        val title = SpannableString(getString(R.string.AAyyyy379y7, 5))
        title.setSpan(
            ProportionalSizeSpan(1.3f, parseHiddenColor(StringCipher.decrypt("", ""))),
            1, title.indexOf(StringCipher.decrypt("", "")).coerceAtLeast(1), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        title.setSpan(
            ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
            title.indexOf(StringCipher.decrypt("", "")),
            title.indexOf(StringCipher.decrypt("", "")) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWifiHomeTaskCardTitle.text = title
        // Both spans cover the last two characters. For example, a length of 10 gives range 8..10,
        // so the string needs at least two characters.
        val noviceTip = SpannableString(getString(R.string.AAm619m1mmm))
        noviceTip.setSpan(
            ProportionalSizeSpan(1.3f, parseHiddenColor(StringCipher.decrypt("", ""))),
            noviceTip.length - 2, noviceTip.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        // Colours the same two characters that were enlarged above.
        noviceTip.setSpan(
            ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
            noviceTip.length - 2, noviceTip.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWifiHomeNoviceCardTitle.text = noviceTip
        // Unlike the event observers, only this first render sets the novice card title.
        val progressText = SpannableString(getString(CoreR.string.Am576mmm7mA, count, 5))
        progressText.setSpan(
            ProportionalSizeSpan(1.33f, parseHiddenColor(StringCipher.decrypt("", ""))),
            0, progressText.indexOf(StringCipher.decrypt("", "")), Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWifiHomeTaskCardProgress.text = progressText
        if (count >= 5) {
            binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
        } else {
            binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
        }

        // Same rendering again for TaskProgressEvent, without changing which card is visible.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this, TaskProgressEvent::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false
        ) { _: TaskProgressEvent ->
            val storedCount = WalletManager.storedCash
            binding.progressWifiHomeTaskCard.progress = storedCount * 100 / 5
            val taskTitle = SpannableString(getString(R.string.AAyyyy379y7, 5))
            taskTitle.setSpan(
                ProportionalSizeSpan(1.3f, parseHiddenColor(StringCipher.decrypt("", ""))),
                1, taskTitle.indexOf(StringCipher.decrypt("", "")).coerceAtLeast(1), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            taskTitle.setSpan(
                ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
                taskTitle.indexOf(StringCipher.decrypt("", "")),
                taskTitle.indexOf(StringCipher.decrypt("", "")) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvWifiHomeTaskCardTitle.text = taskTitle
            val taskProgress = SpannableString(getString(CoreR.string.Am576mmm7mA, storedCount, 5))
            taskProgress.setSpan(
                ProportionalSizeSpan(1.33f, parseHiddenColor(StringCipher.decrypt("", ""))),
                0, taskProgress.indexOf(StringCipher.decrypt("", "")), Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.tvWifiHomeTaskCardProgress.text = taskProgress
            if (storedCount >= 5) {
                binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
            } else {
                binding.btnWifiHomeNoviceCardOperation.text = StringCipher.decrypt("", "")
            }
        }

        // Tapping the novice card goes to the award screen once five are stored; otherwise it
        // shows a progress dialog.
        binding.btnWifiHomeNoviceCardOperation.setOnClickListener {
        onPointsClick(this,it) }

        binding.btnWifiHome5RewardCardOperation.setOnClickListener { showNoticeDialog(this,it) }

        binding.btnWifiHomeNoviceAwardCardOperation.setOnClickListener { onNoviceAwardClick(this,it) }

        // The centre coin loads and shows ad 2000 into the root view.
        binding.ivWifiHomeCenterCoin.setOnClickListener { onRewardAdClick(this,it) }

        // Colours from two characters past the first match to the end of the string.
        val noviceDesc = SpannableString(getString(R.string.AAb1bbbb815))
        noviceDesc.setSpan(
            ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
            noviceDesc.indexOf(StringCipher.decrypt("", "")) + 2, noviceDesc.length,
            Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWifiHomeNoviceAwardCardTitle.text = noviceDesc
        // Colours four characters starting at the match, so at least four must follow it.
        val noviceAwardDesc = SpannableString(getString(R.string.AAaa51a8aa))
        noviceAwardDesc.setSpan(
            ForegroundColorSpan(parseHiddenColor(StringCipher.decrypt("", ""))),
            noviceAwardDesc.indexOf(StringCipher.decrypt("", "")),
            noviceAwardDesc.indexOf(StringCipher.decrypt("", "")) + 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvWifiHomeNoviceAwardCardDesc.text = noviceAwardDesc
    }

    /**
     * Acts on the extra the page was opened with. Values that match none of the three branches do
     * nothing.
     */
    override fun onIntentExtraReady() {
        when (intentExtra) {
            StringCipher.decrypt("", "") -> {
                val dialog = createRewardDialog()
                dialog.show(requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
            }

            // Shows the activity dialog while ad 2001 loads. Both callbacks dismiss it, and only
            // the failure path shows a toast.
            StringCipher.decrypt("", "") -> {
                showActivityDialog()
                // Passing lifecycleScope ties the load to this fragment's lifecycle.
                AdManager.instance.loadAd(2001, adFallOutCallback = object : AdLoadCallback {
                    override fun onAdLoaded(adFlyweight: AdFlyweight) {
                        dismissActivityDialog()
                        val activity = requireActivity()
                        val adContainer = binding.vWifiHomeRoot
                        adFlyweight.show2(activity, adContainer, null)
                    }

                    // The toast text comes from StringCipher.lookup rather than decrypt.
                    override fun onAdFailed() {
                        dismissActivityDialog()
                        ToastHelper.showText(StringCipher.lookup("", ""))
                    }
                }, coroutineScope = lifecycleScope)
            }

            // Same charge dialog class as the charge observer, but with true as the second
            // argument. It bypasses the one-minute throttle and does not update lastDialogTime.
            StringCipher.decrypt("", "") -> {
                val dialog = BatteryChargeRPDialog.newInstance(false, true)
                dialog.show(requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
            }
        }
    }

    /**
     * Runs on every return to the page, so the launch count and card choice are refreshed each
     * time.
     */
    override fun onResume() {
        super.onResume()

        // 状态栏
        StatusBarUtils.setLightStatusBar(requireActivity(), true)

        // Incremented on every resume, not only on cold start.
        LocalTaskManager.incrementLaunchCount()
        // 判断是否有新手任务
        if (LocalTaskManager.isRunning()) {
            // A running novice task takes priority, so the novice card is shown and both other
            // cards are hidden.
            binding.groupWifiHomeNoviceCard.show()
            binding.groupWifiHomeNoviceAwardCard.hide()
            binding.cardWifiHomeTask.hide()
        } else if (LocalTaskManager.zeroTime != InstallInfo.getInstallTime().startOfDay() + 86400000) {
            // With no novice task running, the install-day test decides. Any day except the day
            // after install shows the task card.
            binding.groupWifiHomeNoviceCard.hide()
            binding.groupWifiHomeNoviceAwardCard.hide()
            binding.cardWifiHomeTask.show()
        } else {
            // The day after install shows the novice-award card.
            binding.groupWifiHomeNoviceCard.hide()
            binding.groupWifiHomeNoviceAwardCard.show()
            binding.cardWifiHomeTask.hide()
        }

        // Refreshes ad slots 1020 and 1041 on each resume; slot 1041 also gets a dimen-based size
        // and 0.
        AdManager.instance.refreshSlot(1020)
        AdManager.instance.refreshSlot(1041, resources.getDimension(CoreR.dimen.GxGx3518xxx).toInt(), 0)
    }


    /**
     * 引导提示
     */
    fun showGuide() {
        // Highlights the sign-in button with rounded corners and padding over a dim overlay. Its
        // component is an empty View anchored below the target.
        lifecycleScope.launchWhenResumed {
            GuideBuilder()
                .setTargetView(binding.btnWifiHomeSignin)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10)
                .setOnVisibilityChangedListener(object : GuideBuilder.OnVisibilityChangedListener {
                    override fun onShown() {
                    }

                    // Dismissing the guide clicks the sign-in button, which leads to
                    // openWalletDialog.
                    override fun onDismiss() {
                        binding.btnWifiHomeSignin.performClick()
                    }
                })
                .addComponent(object : Component {
                    // A plain View with no content, so the guide shows only the highlight.
                    override fun getView(inflater: LayoutInflater): View = View(inflater.context)

                    override fun getAnchor(): Int = Component.ANCHOR_BOTTOM

                    override fun getFitPosition(): Int = Component.FIT_CENTER

                    override fun getXOffset(): Int = 0

                    override fun getYOffset(): Int = 0
                })
                .createGuide()
                .show(requireActivity())
        }
    }

    /**
     * Click and animation helpers. Each takes the fragment as self and reaches views through
     * self.binding, so each must run only while that binding exists.
     */
    companion object {

        // 新手赚钱视图点击回调
        private fun onPointsClick(self: WifiHomeFragment, view: View) {
            // The same threshold of 5 as the card label. When enough are stored, openNoviceAward
            // runs on the main dispatcher inside GlobalScope.
            if (WalletManager.storedCash >= 5) {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        self.openNoviceAward()
                    }
                }
            } else {
                // Below 5, shows a progress dialog instead.
                val dialog = createProgressDialog(StringCipher.decrypt("", ""))
                dialog.show(self.requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
            }
        }

        /**
         * Logs an analytics event first, then opens the award screen, with no count check.
         */
        private fun onNoviceAwardClick(self: WifiHomeFragment, view: View) {
            AnalyticsHub.logEvent(StringCipher.decrypt("", ""))
            self.openNoviceAward()
        }

        /**
         * Same load-and-show flow as the intent branch, using ad 2000. On failure it only
         * dismisses the activity dialog and shows no toast.
         */
        private fun onRewardAdClick(self: WifiHomeFragment, view: View) {
            self.showActivityDialog()
            AdManager.instance.loadAd(2000, adFallOutCallback = object : AdLoadCallback {
                override fun onAdLoaded(adFlyweight: AdFlyweight) {
                    self.dismissActivityDialog()
                    adFlyweight.show2(self.requireActivity(), self.binding.vWifiHomeRoot, null)
                }

                override fun onAdFailed() {
                    self.dismissActivityDialog()
                }
            }, coroutineScope = self.lifecycleScope)
        }

        /**
         * Shown on childFragmentManager, so the wallet sheet belongs to this fragment rather than
         * to the activity.
         */
        fun openWalletDialog(self: WifiHomeFragment, view: View) {
            AnalyticsHub.logEvent(StringCipher.decrypt("", ""))
            // 签到按钮
            val walletFragment = WalletFragment()
            walletFragment.show(self.childFragmentManager, StringCipher.decrypt("", ""))

        }

        /**
         * Builds an implicit intent whose action is the package name plus a suffix. An activity
         * must declare that action, or startActivity throws ActivityNotFoundException.
         */
        fun openAppSettings(self: WifiHomeFragment, view: View) {
            AnalyticsHub.logEvent(StringCipher.decrypt("", ""))

            // 设置按钮
            val intent = Intent()
            // Prefixing with packageName scopes the action to this app's own package.
            intent.action = self.requireActivity().packageName + StringCipher.decrypt("", "")
            self.startActivity(intent)
        }

        /**
         * Uses childFragmentManager, unlike the reward and common dialogs, which use the
         * activity's manager.
         */
        private fun showSignInDialog(self: WifiHomeFragment, view: View) {
            val dialog = createSignInDialog()
            dialog.show(self.childFragmentManager, StringCipher.decrypt("", ""))
        }

        /**
         * Logs an event, then shows the common dialog under the activity's fragment manager.
         */
        private fun showCommonDialog(self: WifiHomeFragment, view: View) {
            AnalyticsHub.logEvent(StringCipher.decrypt("", ""))
            val dialog = CommonNoRPDialog.newInstance(StringCipher.decrypt("", ""))
            dialog.show(self.requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
        }

        private fun showNoticeDialog(self: WifiHomeFragment, view: View) {
            val dialog = createRewardDialog()
            dialog.show(self.requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
        }

        /**
         * Same dialog type as showCommonDialog, but with its own event and arguments; it is used
         * by the four floating coins.
         */
        private fun showRewardDialog(self: WifiHomeFragment, view: View) {
            AnalyticsHub.logEvent(StringCipher.decrypt("", ""))
            val dialog = CommonNoRPDialog.newInstance(StringCipher.decrypt("", ""))
            dialog.show(self.requireActivity().supportFragmentManager, StringCipher.decrypt("", ""))
        }

        /**
         * Update listener for scaleUp. It applies the animated value to both axes, so the button
         * scales evenly.
         */
        private fun bounceOnUpdate(self: WifiHomeFragment, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            self.binding.btnWifiHomeRecord.scaleX = value
            self.binding.btnWifiHomeRecord.scaleY = value
        }

        /**
         * Update listener for scaleDown. The body is the same as bounceOnUpdate; the bounce comes
         * from the scaleDown interpolator.
         */
        private fun scaleOnUpdate(self: WifiHomeFragment, animator: ValueAnimator) {
            val value = animator.animatedValue as Float
            self.binding.btnWifiHomeRecord.scaleX = value
            self.binding.btnWifiHomeRecord.scaleY = value
        }


    }
}
