/*
 * Shows AgainRewardDialog in a bare activity, posts two task rewards on the application-scope bus
 * and collects the CoinCount events that reach the activity. A reward for another task id leaves
 * the dialog's coins at 0. A matching one sets them to 30, and dismissing the dialog emits exactly
 * one CoinCount of 30.
 */
package com.b.w.mobile.ui.core.dialog

import GarlaTor.CoinCount
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import app.android.util.AppContextHolder
import app.reward.config.PositionedTaskReward
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A task reward reaches the coin dialog as TaskHub posts it (PositionedTaskReward on the bus): the dialog takes
 * the task's coins and, when it closes, hands them on as CoinCount for the balance on the home tab.
 */
@RunWith(RobolectricTestRunner::class)
class AgainRewardDialogTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        // The context is assigned directly here instead of through init().
        AppContextHolder.context = app
    }

    @Test
    fun theTaskRewardIsShownAsCoinsAndPassedOnWhenTheDialogCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        val counted = mutableListOf<Int>()
        // The observer is registered before the dialog exists, so the CoinCount posted when the
        // dialog closes is not missed.
        bus.observeEvent(activity, CoinCount::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { c: CoinCount ->
            counted += c.coinNum
        }
        // The "task" argument is the id a PositionedTaskReward must carry for this dialog to take
        // its coins.
        val dialog = AgainRewardDialog.create2(0, "task")
        dialog.show(activity.supportFragmentManager, "again")
        // A second of looper time lets the dialog show and start listening before any reward is
        // posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // Another task's reward is not this dialog's.
        bus.postEvent(PositionedTaskReward::class.java.name, PositionedTaskReward("other", 99), 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The reward tagged "other" is ignored, so coinNum stays 0.
        assertEquals(0, dialog.coinNum)

        bus.postEvent(PositionedTaskReward::class.java.name, PositionedTaskReward("task", 30), 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(30, dialog.coinNum)

        dialog.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One dismissal yields exactly one CoinCount carrying the task's 30 coins.
        assertEquals(listOf(30), counted)
    }
}
