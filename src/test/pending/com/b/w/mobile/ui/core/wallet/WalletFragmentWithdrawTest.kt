package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import app.vip.UserManager
import app.wallet.WalletManager
import app.wallet.WithdrawItem
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The wallet dialog's withdraw button: with less pending cash than the chosen item it does not withdraw (a reward
 * ad is asked for instead); with enough, a logged-in user goes on to the withdraw wait, after which the ad and
 * WalletManager.withdraw send the request.
 */
@RunWith(RobolectricTestRunner::class)
class WalletFragmentWithdrawTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.context = app
        // The cheapest item, with a flag (the server's withdraw key), comes first in the wallet's list.
        runBlocking { WithdrawItemDB.dao.insertItem(WithdrawItem(0, 30, 30, "w30", 1, 3, false, false, false, false)) }
    }

    private fun waitDialog(wallet: WalletFragment): Any? {
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            wallet.childFragmentManager.fragments.firstOrNull { it is WithdrawWaitDialog }?.let { return it }
        }
        return null
    }

    private fun openWallet(): WalletFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wallet = WalletFragment.newInstance(true)
        wallet.show(activity.supportFragmentManager, "wallet")
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (wallet.isBindingSet() && (wallet.binding.rvWithdrawItems.adapter?.itemCount ?: 0) > 0) return wallet
            Thread.sleep(20)
        }
        return wallet
    }

    @Test
    fun tooLittleCashIsRefusedAndEnoughGoesOnToTheWithdraw() {
        UserManager.loggedInFlow.value = true

        WalletManager.pendingCashFlow.value = 10
        val poor = openWallet()
        assertEquals(30, (poor.binding.rvWithdrawItems.adapter as WalletV2ListAdapter).items.first().cash)
        poor.binding.ivWithdraw.performClick()
        assertNull(waitDialog(poor))

        WalletManager.pendingCashFlow.value = 100
        val rich = openWallet()
        assertEquals(30, (rich.binding.rvWithdrawItems.adapter as WalletV2ListAdapter).items.first().cash)
        rich.binding.ivWithdraw.performClick()
        assertNotNull(waitDialog(rich))
    }
}
