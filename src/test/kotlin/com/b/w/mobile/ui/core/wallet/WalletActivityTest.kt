package com.b.w.mobile.ui.core.wallet

import android.content.Intent
import android.os.Looper
import android.view.View
import app.android.util.AppContextHolder
import app.vip.UserManager
import app.wallet.ItemDetails
import app.wallet.WalletConfigData
import app.wallet.WalletItem
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.R
import com.tencent.mmkv.MMKV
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
 * The first wallet screen (WalletActivity, started by its intent) with the wallet config its intent would carry
 * (the extra's key is hidden, so the test hands it to the view model): a wallet item's withdraw with fewer coins
 * than it costs is refused (toast, no success dialog); with enough it goes on to the withdraw's success dialog.
 */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun successDialog(activity: WalletActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<WithdrawSuccessV2Dialog>().firstOrNull()

    @Test
    fun aWithdrawWithTooFewCoinsIsRefusedAndWithEnoughSucceeds() {
        UserManager.loggedInFlow.value = true
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        // Five ads watched today (the config's count; its day key is hidden, so other counters share it).
        val item = WalletItem(10000, 1, ItemDetails("w1", 5, 0, 0, 0, true))
        activity.viewModel.updateWalletConfig(WalletConfigData(0, mutableListOf(item), ""))
        idle()
        val withdraw = { activity.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.withdraw_button)!!.performClick() }
        val toasts = ShadowToast.shownToastCount()
        withdraw()
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertNull(successDialog(activity))

        WalletManager.localCashFlow.value = 10000
        withdraw()
        idle()
        assertTrue(successDialog(activity)!!.isAdded)
        assertEquals(0, item.remain)
    }

    @Test
    fun anAutoWithdrawWithItsListGuideBeforeAnyItemWaitsWithoutTheGuide() {
        // Auto-withdraw and the list guide share one hidden extra key.
        val intent = Intent(RuntimeEnvironment.getApplication(), WalletActivity::class.java).putExtra("", true)
        val activity = Robolectric.buildActivity(WalletActivity::class.java, intent).setup().get()
        activity.viewModel.updateWalletConfig(WalletConfigData(0, mutableListOf(), ""))
        idle() // past the guide's 400 ms
        assertEquals(0, activity.viewModel.loginDayCount.value)
        assertEquals(0, activity.binding.recyclerView.childCount)
    }
}
