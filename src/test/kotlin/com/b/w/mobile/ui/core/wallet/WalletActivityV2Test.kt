package com.b.w.mobile.ui.core.wallet

import admanager.StandInNetwork
import android.content.Intent
import android.os.Looper
import app.android.util.AppContextHolder
import app.vip.UserManager
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The wallet screen (WalletActivityV2, started by its intent): the withdraw items of WithdrawItemDB, the first
 * one marked ready when the pending cash covers it (the points text animates in a hidden format, so reads ""); a withdraw with too little cash asks for a reward ad instead (no ad config: its toast), with
 * enough (logged in) it goes on to the withdraw wait dialog, whose ad then fails before the request (toast).
 */
@RunWith(RobolectricTestRunner::class)
class WalletActivityV2Test {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    @After
    fun tearDown() = StandInNetwork.stopServing()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openWallet(): WalletActivityV2 {
        // Weight 0 sorts it first: the selected item.
        runBlocking { WithdrawItemDB.dao.insertItem(WithdrawItem(0, 1, 1, "v2-test", 0, 0, false, false, false, false)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivityV2::class.java)
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java, intent).setup().get()
        repeat(50) { idle(); Thread.sleep(20) }
        return activity
    }

    private fun waitDialog(activity: WalletActivityV2) =
        activity.supportFragmentManager.fragments.filterIsInstance<WithdrawWaitDialog>().firstOrNull()

    @Test
    fun showsTheWithdrawItemsAndWhetherThePendingCashCoversThem() {
        WalletManager.pendingCashFlow.value = 3
        val activity = openWallet()
        assertEquals("v2-test", activity.adapter.items.first().flag)
        assertTrue(activity.binding.recyclerView.childCount > 0)
        val button = shadowOf(activity.binding.withdrawButton.drawable)
        assertEquals(com.b.w.mobile.ui.core.R.drawable.ic_withdraw_ready, button.createdFromResId)
    }

    @Test
    fun theDailyRewardAdWatchedToItsEndCanNotBeWatchedAgainToday() {
        StandInNetwork.serveSlot(2000)
        val activity = openWallet()
        assertTrue(activity.binding.watchAdButton.isEnabled)
        activity.binding.watchAdButton.performClick()
        repeat(100) { if (activity.binding.layout.childCount == 0) { idle(); Thread.sleep(20) } }
        activity.binding.layout.getChildAt(0).performClick() // the stand-in ad closes, watched to its end
        idle()
        assertFalse(activity.binding.watchAdButton.isEnabled)
    }

    @Test
    fun tooLittleCashAsksForAnAdAndEnoughGoesOnToTheWithdraw() {
        UserManager.loggedInFlow.value = true
        WalletManager.pendingCashFlow.value = 0
        val activity = openWallet()
        val toasts = ShadowToast.shownToastCount()
        activity.binding.withdrawButton.performClick()
        idle(2)
        assertNull(waitDialog(activity))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        WalletManager.pendingCashFlow.value = 1
        idle()
        activity.binding.withdrawButton.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(waitDialog(activity)!!.isAdded)
        repeat(100) { idle(); Thread.sleep(20) }
        assertNull(waitDialog(activity))
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    @Test
    fun aWithdrawTapBeforeTheItemsHaveLoadedIsPassedOver() {
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivityV2::class.java)
        val activity = Robolectric.buildActivity(WalletActivityV2::class.java, intent).setup().get()
        activity.binding.withdrawButton.performClick()
        idle()
        assertNull(waitDialog(activity))
    }
}
