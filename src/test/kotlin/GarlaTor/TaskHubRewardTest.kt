/*
 * Checks under Robolectric that TaskHub's rewards reach both the app's event bus and the wallet. A
 * positioned task posts a PositionedTaskReward and raises WalletManager.pendingCashFlow by its
 * amount, a plain task posts a TaskReward, Economy.coins follows the balance, and collecting
 * pending counts writes the balance into PrefsStore. Bus events are delivered through the main
 * looper, so each step idles it before asserting.
 */
package GarlaTor

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.android.util.AppContextHolder
import app.economy.Economy
import app.reward.config.PositionedTaskReward
import app.reward.config.TaskReward
import app.reward.model.ServerTaskParams
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.PrefsStore

@RunWith(RobolectricTestRunner::class)
class TaskHubRewardTest {
    /**
     * A lifecycle owner the test drives by hand: STARTED lets the bus deliver, and DESTROYED at
     * the end takes it past the state the observers asked for.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before anything reads PrefsStore, whose MMKV instance is fetched lazily.
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    /**
     * Runs every task queued on the main looper, so posted bus events reach the collecting lists
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aTaskRewardIsPostedOnTheBusAndAddedToTheWalletBalance() {
        // A screen of the app (the home tab) listening for task rewards on the app's bus.
        val owner = Owner().apply { registry.currentState = Lifecycle.State.STARTED }
        val bus = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
        val positioned = mutableListOf<PositionedTaskReward>()
        val plain = mutableListOf<TaskReward>()
        // Events are keyed by the event class's name; each list gathers what arrives while the
        // owner is at least STARTED.
        bus.observeEvent(owner, PositionedTaskReward::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: PositionedTaskReward -> positioned += e }
        bus.observeEvent(owner, TaskReward::class.java.name, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { e: TaskReward -> plain += e }

        // The ad a closed reward video reports, as the reward dialogs hand it to TaskHub.
        val start = WalletManager.pendingCashFlow.value
        TaskHub.runTaskAt("home", ServerTaskParams("uuid-1", 1030, 2, "ad-1", 500L, 1_000L))
        idle()

        // single() fails if the task posted no positioned reward or more than one.
        val reward = positioned.single()
        assertEquals("home", reward.taskPosition)
        assertTrue(reward.taskReward > 0)
        // The balance is compared with start rather than with zero, because WalletManager is
        // process-wide state.
        assertEquals(start + reward.taskReward, WalletManager.pendingCashFlow.value)
        assertEquals(WalletManager.pendingCashFlow.value.toLong(), Economy.coins)

        // A plain task pays the reward rules' amount (8888) and is posted as a TaskReward.
        TaskHub.runTask(false, null)
        idle()
        // plain receives only TaskReward events, so the positioned reward posted earlier does not
        // appear in it.
        assertEquals(listOf(TaskReward(8888)), plain)
        assertEquals(start + reward.taskReward + 8888, WalletManager.pendingCashFlow.value)
        assertEquals(WalletManager.pendingCashFlow.value.toLong(), Economy.coins)

        // The balance is kept in the prefs store (under its hidden key, "" here) while the wallet collects it.
        val scope = CoroutineScope(Dispatchers.Main.immediate)
        WalletManager.collectPendingCounts(scope)
        idle()
        assertEquals(WalletManager.pendingCashFlow.value, PrefsStore.getInstance().getInt("", 0))
        // Cancelling the scope stops whatever collectPendingCounts launched in it.
        scope.cancel()
        owner.registry.currentState = Lifecycle.State.DESTROYED
    }
}
