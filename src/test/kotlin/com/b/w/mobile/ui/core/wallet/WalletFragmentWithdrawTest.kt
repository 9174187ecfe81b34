package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import app.android.util.AppContextHolder
import app.vip.UserManager
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import neo.android.ctscroge.tjb.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
 * The wallet dialog's withdraw button on a withdraw item (from WithdrawItemDB): too little pending cash asks for a
 * reward ad instead (no ad config here, so the ad fails with its toast); enough, logged in, goes on to the withdraw
 * wait dialog, after which the withdraw's ad fails and the loading closes (the code's failure path).
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentWithdrawTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun openWallet(): WalletFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cheapest item (1) sorts first: the adapter's selected position.
        runBlocking { WithdrawItemDB.dao.insertItem(WithdrawItem(0, 1, 1, "wallet-test", 1, 0, false, false, false, false)) }
        val wallet = WalletFragment.newInstance(true)
        wallet.show(activity.supportFragmentManager, "wallet")
        repeat(50) { idle(); Thread.sleep(20) }
        return wallet
    }

    private fun waitDialog(wallet: WalletFragment) =
        wallet.childFragmentManager.fragments.filterIsInstance<WithdrawWaitDialog>().firstOrNull()

    @Test
    fun tooLittlePendingCashAsksForAnAdAndEnoughGoesOnToTheWithdraw() {
        UserManager.loggedInFlow.value = true
        WalletManager.pendingCashFlow.value = 0
        val wallet = openWallet()
        val toasts = ShadowToast.shownToastCount()
        wallet.binding.ivWithdraw.performClick()
        idle(2)
        assertNull(waitDialog(wallet))
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        WalletManager.pendingCashFlow.value = 1
        idle()
        wallet.binding.ivWithdraw.performClick()
        wallet.childFragmentManager.executePendingTransactions()
        assertTrue(waitDialog(wallet)!!.isAdded)
        // The wait dialog counts down, closes, and the withdraw's ad fails: its toast, no dialog left.
        repeat(100) { idle(); Thread.sleep(20) }
        assertNull(waitDialog(wallet))
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }
}
