package com.b.w.mobile.ui.core.wallet

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import app.wallet.ItemDetails
import app.wallet.WalletConfigData
import app.wallet.WalletItem
import app.wallet.WalletManager
import com.b.w.mobile.ui.core.R
import com.b.w.mobile.ui.core.hundred.HundredCashActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The wallet dialog shown from an activity with its withdraw items (the config's argument key is hidden, so the
 * test hands it to the view model): an item costing more coins than the wallet holds is refused with a toast; with
 * enough, the withdraw starts and, with no ad cached, the item is used up.
 */
@RunWith(RobolectricTestRunner::class)
class WalletDialogTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun showsTheWithdrawItemsAndWithdrawsOnlyWithEnoughCoins() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = WalletDialog()
        dialog.show(activity.supportFragmentManager, "wallet")
        idle()
        val item = WalletItem(10000, 1, ItemDetails("w1", 0, 0, 0, 0, true))
        dialog.viewModel.updateWalletConfig(WalletConfigData(0, mutableListOf(item), ""))
        idle()
        assertEquals(1, dialog.binding.recyclerView.childCount)
        val withdraw = { dialog.binding.recyclerView.getChildAt(0).findViewById<View>(R.id.withdraw_button)!!.performClick() }

        WalletManager.localCashFlow.value = 0
        val toasts = ShadowToast.shownToastCount()
        withdraw()
        idle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(1, item.remain)

        WalletManager.localCashFlow.value = 10000
        withdraw()
        idle()
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals(0, item.remain)
    }

    @Test
    fun aFailedWithdrawRequestClosesTheLoadingAndSaysSo() {
        // Hosted by one of the app's activities, whose loading dialog the wallet dialog shows and closes.
        val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
        val dialog = WalletDialog()
        dialog.show(activity.supportFragmentManager, "wallet")
        idle()
        dialog.showActivityLoadingDialog()
        idle()
        val toasts = ShadowToast.shownToastCount()
        // The server's address is hidden: the request fails.
        dialog.viewModel.requestWithdraw(WalletItem(10000, 1, ItemDetails("w1", 0, 0, 0, 0, true)), dialog)
        repeat(100) { if (ShadowToast.shownToastCount() == toasts) { idle(); Thread.sleep(20) } }
        assertFalse(activity.loadingDialog.isAdded)
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun theProgressDialogsAdEndsItsLoadingOnceItsTaskIsDone() {
        admanager.StandInNetwork.serveSlot(2000)
        try {
            // Opened by the withdraw success dialog's confirm, in one of the app's activities.
            val activity = Robolectric.buildActivity(HundredCashActivity::class.java).setup().get()
            val dialog = app.api.createProgressDialog("") as com.b.w.mobile.ui.core.dialog.CommonProgressRPDialog
            dialog.show(activity.supportFragmentManager, "progress")
            idle()
            dialog.binding.ivClaim.performClick()
            repeat(100) { if (dialog.binding.adContainer.childCount == 0) { idle(); Thread.sleep(20) } }
            dialog.binding.adContainer.getChildAt(0).performClick() // the stand-in ad, watched to its end
            idle()
            assertFalse(activity.loadingDialog.isAdded)
        } finally {
            admanager.StandInNetwork.stopServing()
        }
    }
}
