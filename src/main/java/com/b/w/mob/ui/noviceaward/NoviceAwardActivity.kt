/*
 * Runs the novice reward page: user avatar and nickname, a message flipper, a step list, and a
 * day-grouped task list whose rows call back here through TaskListener. Database flows for the
 * stored novice-award day drive both the task list and an animated reward counter with progress
 * bar, so task writes made here reach the screen through those flows. A due task starts a WeChat
 * auth request or loads a rewarded ad, and AdRewardCallback advances task progress when the ad
 * reports. A successful login, whether known at start or from the auth event bus, completes tasks
 * up to the current day.
 */
package com.b.w.mob.ui.noviceaward

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.analytics.AnalyticsHub
import app.reminder.NoviceAwardPrefs
import app.reminder.TaskListener
import app.data2.NoviceAwardDayTask
import app.data2.NoviceAwardDbLoader
import app.data2.toJson
import app.android.util.ToastHelper
import flipper.FlipperAdapter
import logging.Logger as Logs
import app.sound.SoundPlayer
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import ads.strategy.LoginCallback
import app.vip.UserManager
import wechat.login.AuthResult
import wechat.login.WechatLoginManager
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.transform.CircleCropTransformation
import com.b.w.mob.ui.noviceaward.databinding.ActivityNoviceAwardBinding
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @desc：新手礼包页面
 *
 */
class NoviceAwardActivity : BaseActivity(), TaskListener {

    override val viewModel: NoviceAwardViewModel by viewModels()

    override val binding: ActivityNoviceAwardBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityNoviceAwardBinding.inflate(layoutInflater)
    }

    private val adapter: NoviceAwardAdapter by lazy {
        // The adapter reads NoviceAwardPrefs.currentDay once, on first access; later changes to
        // that value do not reach it. The activity is passed both as context and as its
        // TaskListener.
        NoviceAwardAdapter(this, NoviceAwardPrefs.currentDay,this)
    }


    /**
     * Copies every key of the task's JSON into the report as a string, logs it, then picks an
     * action.
     */
    override fun onTaskDue(task: NoviceAwardDayTask, overdue: Boolean) {
        val report = LinkedHashMap<String, Any>()
        task.toJson().apply {
            keys().forEach {
                report[it] = get(it).toString()
            }
        }
        AnalyticsHub.logEvent(StringLookup.decode(if (overdue) "" else "", ""), customParams = report)
        // An overdue task always takes the ad branch whatever its taskType; type 1 starts WeChat
        // auth, and other types do nothing.
        when (if (overdue) 2 else task.taskType) {
            1 -> {
                WechatLoginManager.sendAuthRequest(this)
            }

            2 -> {
                // 加载广告
                showLoadingHintRes(com.b.w.mobile.ui.core.R.string.loading_hint)
                AdManager.instance.loadAd(
                    slotId = 2000,
                    adFallOutCallback = object : AdListener {
                        override fun onAdLoaded(adFlyweight: AdAdapter) {
                            dismissLoadingDialog()
                            // The ad is shown inside binding.adLayout, and its reward callback
                            // carries the task that was due.
                            adFlyweight.show2(
                                this@NoviceAwardActivity,
                                binding.adLayout,
                                AdRewardCallback(this@NoviceAwardActivity, task)
                            )
                        }

                        override fun onAdFailed() {
                            dismissLoadingDialog()
                            ToastHelper.showText(StringLookup.lookup("", ""))
                        }
                    },
                    coroutineScope = lifecycleScope
                )
            }

            else -> {}
        }
    }

    /**
     * Marks the task received in memory and refreshes the adapter at once, while the database
     * write runs in the background on IO.
     */
    override fun onTaskDone(task: NoviceAwardDayTask) {
        val report = LinkedHashMap<String, Any>()
        task.toJson().apply {
            keys().forEach {
                report[it] = get(it).toString()
            }
        }
        AnalyticsHub.logEvent(StringLookup.decode("", ""), customParams = report)
        task.taskReceive = true
        lifecycleScope.launch(Dispatchers.IO) {
            NoviceAwardDbLoader.database.updateTask(task)
        }
        adapter.notifyDataSetChanged()
        TaskReceivedDialog.newInstance(task.taskReward)
            .show(supportFragmentManager, StringLookup.decode("", ""))
        SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_received)
    }

    /**
     * Computed on every access rather than stored.
     */
    override val pageName get() = StringLookup.decode("", "")

    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, false)
        // Uses the user info value at this moment; later changes to userInfoFlow are not observed
        // here.
        binding.avatarView.load(UserManager.userInfoFlow.value?.avatar) {
            transformations(CircleCropTransformation())
        }
        binding.nicknameText.text = UserManager.userInfoFlow.value?.nickname.orEmpty()
        binding.backButton.setOnClickListener { finish() }
        binding.stepList.adapter = stepAdapter
        binding.dayList.isNestedScrollingEnabled = false
        binding.dayList.adapter = adapter

        // 收集轮播消息
        lifecycleScope.launchWhenResumed {
            viewModel.messages.collect {
                // Every emission replaces the flipper adapter, formatting each message with the
                // invite_pattern string.
                binding.messageFlipper.setAdapter(FlipperAdapter<String>(this@NoviceAwardActivity).apply {
                    setItems(it.map { getString(R.string.invite_pattern, it) })
                })
                binding.messageFlipper.startFlipping()
            }
        }

        // 收集任务完成领取奖励数量，仅用于展示动效
        lifecycleScope.launchWhenResumed {
            // The novice-award day is read once, when this collector starts.
            NoviceAwardDbLoader.database.getCompletedTaskReward(NoviceAwardPrefs.noviceAwardDay)
                .collect {
                animateTo(it)
            }
        }

        // 收集日历任务，按天分组展示
        lifecycleScope.launchWhenResumed {
            // Each emission regroups the full task list by day and replaces the adapter items.
            NoviceAwardDbLoader.database.getTasksByDayMode(NoviceAwardPrefs.noviceAwardDay).collect {
                groupAndShowTasks(it)
            }
        }

        // 已登录则补完之前登录任务
        lifecycleScope.launch(Dispatchers.IO) {
            // Login state is checked on IO; if logged in, tasks from the stored novice-award day
            // through the current day are completed.
            if (UserManager.isLoggedIn()) {
                NoviceAwardDbLoader.database.completeTasksUpTo(
                    NoviceAwardPrefs.noviceAwardDay,
                    NoviceAwardPrefs.currentDay
                )
            }
        }

        // 订阅微信授权结果
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java).observeEvent(
            this,
            AuthResult::class.java.name,
            Lifecycle.State.CREATED,
            Dispatchers.Main.immediate,
            false
        ) { event: AuthResult ->
            WechatLoginManager.handleAuthResponse(this, event, object : LoginCallback {
                override fun onSuccess() {
                    dismissLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                    lifecycleScope.launch(Dispatchers.IO) {
                        // This is the same completion as at start-up, run after login succeeds
                        // during this session.
                        NoviceAwardDbLoader.database.completeTasksUpTo(
                            NoviceAwardPrefs.noviceAwardDay,
                            NoviceAwardPrefs.currentDay
                        )
                    }
                }

                override fun onFailure() {
                    dismissLoadingDialog()
                    ToastHelper.showText(StringLookup.lookup("", ""))
                }

                fun onLoginCancelled() {
                }

                fun onLogout() {
                }
            })
        }
    }

    private val stepAdapter by lazy {
        NoviceAwardStepAdapter(this)
    }

    private fun animateTo(number: Int?) {
        // Starts from the number currently shown; text that is not a plain integer, such as a
        // decimal, parses as 0, so the animation restarts from zero.
        val number1: Int = binding.countText.text.toString().toIntOrNull() ?: 0 // the hidden format shows "f"
        val number2: Number = number ?: 0
        val format = StringLookup.decode("", "") + StringLookup.decode(if (number2 is Float) "" else "", "") + 'f'
        // Both animators run for 500 ms: the float one drives the counter text, and the int one
        // drives the progress bar.
        ValueAnimator.ofFloat(number1.toFloat(), number2.toFloat()).apply {
            duration = 500
            interpolator = AccelerateInterpolator() // 设置插值器，控制动画效果
            addUpdateListener {
                // 更新显示的数值
                binding.countText.text = format.format(it.animatedValue)
            }
        }.start()
        ValueAnimator.ofInt(number1, number2.toInt()).apply {
            addUpdateListener {
                // Integer division scales the reward to progress: animating 0 to 250 sets progress
                // from 0 up to 25.
                val progressInt = (it.animatedValue as Int).div(10)
                binding.progressBar.progress = progressInt
            }
            interpolator = LinearInterpolator()
            duration = 500
        }.start()
    }

    private fun groupAndShowTasks(tasks: List<NoviceAwardDayTask>) {
        // groupBy keeps days in first-seen order, so list order follows the order the database
        // emits.
        adapter.updateItems(tasks.groupBy { it.day }.entries.toList(), true)
    }

    /**
     * Holds the task being advanced; only onAdReported changes anything.
     */
    class AdRewardCallback(
        private val activity: NoviceAwardActivity, private val task: NoviceAwardDayTask
    ) : AdEventListener {
        override fun onAdReported(
            uuid: String, slotId: Int, platformId: Int,
            adId: String, price: Long, adActivityTime: Long, requestId: String
        ) {
            AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
            // This dismisses the loading dialog from the reward report as well as from the load
            // callbacks.
            activity.dismissLoadingDialog()
            // For a task on the stored novice-award day that is within 3 of its total, the award
            // is marked claimed and the method returns without advancing or saving. With a total
            // of 10, current progress of 7 or more takes this path.
            if (task.day == NoviceAwardPrefs.noviceAwardDay) {
                if (task.taskProgressCurrent >= task.taskProgressTotal - 3)  {
                    NoviceAwardPrefs.markAwardClaimed()
                    return
                }
            }
            // The completed sound plays only when this increment reaches the total exactly: with a
            // total of 5, progress going from 4 to 5 plays it.
            task.taskProgressCurrent++
            if (task.taskProgressCurrent == task.taskProgressTotal) {
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_completed)
            } else {
                SoundPlayer.play(com.b.w.mobile.ui.core.R.raw.task_progress)
            }
            // The database write runs on IO, while the adapter refresh right after it reads the
            // already mutated task.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                NoviceAwardDbLoader.database.updateTask(task)
            }
            activity.adapter.notifyDataSetChanged()
            // The dialog gets the number of steps still remaining (total minus current) along with
            // the reward.
            TaskConductDialog.newInstance(
                task.taskProgressTotal - task.taskProgressCurrent,
                task.taskReward
            ).show(activity.supportFragmentManager, StringLookup.decode("", ""))
        }

        /**
         * Ad errors, shows and closes are ignored; no progress changes happen on these events.
         */
        override fun onAdError(adError: AppError) {
        }

        override fun onAdShown() {
        }

        override fun onAdClosed() {
        }
    }
}
