package com.bw.ui_pay

import android.os.Looper
import androidx.core.app.proto.VipGoodsList
import androidx.lifecycle.lifecycleScope
import app.android.util.AppContextHolder
import app.vip.VipManager
import com.alipay.sdk.app.PayTask
import com.bw.ui_pay.dialog.InterceptDialog
import com.bw.ui_pay.dialog.PaySuccessDialog
import com.bw.ui_pay.pay.VipTradeData
import com.tencent.mmkv.MMKV
import prefs.PrefsStore
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The VIP purchase page, through its own code. The server address is hidden (""), so the goods list and the
 * order fail and take their failure path; the test then hands the view model the trade the order call would
 * have answered, and the Alipay stand-in answers the payment. VIP must stay off. Native graphics, as on a device: the
 * goods list's font, named by a hidden string, is not found there.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OpenVipPageActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    /** Opens the page the way ActivityLauncher.checkVipAndRedirect does: OpenVipPageActivity.start(context, key). */
    private fun openPage(): ActivityController<OpenVipPageActivity> {
        OpenVipPageActivity.start(app, 60001)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OpenVipPageActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OpenVipPageActivity::class.java, intent).setup()
    }

    /** Runs the main looper while the page's background calls (goods, order, payment) come back. */
    private fun settle(times: Int = 20, until: () -> Boolean = { false }) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(50)
        }
    }

    private fun pay(activity: OpenVipPageActivity) {
        val goods = VipGoodsList.VipGoods.newBuilder().setGid(7).setGtype(1).setGname("month").setGprice(9.9f).build()
        val before = PayTask.answersGivenForTest()
        activity.lifecycleScope.launch { activity.viewModel.tradeFlow.emit(VipTradeData("T20240101", goods)) }
        settle(100) { PayTask.answersGivenForTest() > before }
        assertEquals(before + 1, PayTask.answersGivenForTest())
        settle()
    }

    @Test
    fun purchaseAnsweredUnpaidLeavesVipOff() {
        assertFalse(VipManager.isVipNow())
        val activity = openPage().get()
        settle()
        val binding = activity.binding
        // The goods list's server call fails: no goods, the pay button stays off and a tap orders nothing.
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertFalse(binding.payButton.isEnabled)

        pay(activity)

        assertFalse(VipManager.isVipNow())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PaySuccessDialog })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun paidAnswerStillNeedsTheServer() {
        val activity = openPage().get()
        settle()
        // Only this test's own call makes the stand-in answer paid; VIP comes only from the server's VIP info,
        // whose call fails here, so VIP stays off and no success dialog is shown.
        PayTask.answerNextPaidForTest("")
        pay(activity)
        assertFalse(VipManager.isVipNow())
        assertTrue(activity.supportFragmentManager.fragments.none { it is PaySuccessDialog })
    }

    @Test
    fun backPressOfNonVipIsIntercepted() {
        val activity = openPage().get()
        settle()
        assertFalse(VipManager.isVipNow())
        // Not shown yet today: its day mark is under a hidden key (""), which the page's own calls also write.
        PrefsStore.getInstance().remove("")
        activity.onBackPressed()
        settle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is InterceptDialog })
        assertFalse(activity.isFinishing)
        // Shown once, the dialog holds off for a day: the next back press leaves the page.
        activity.onBackPressed()
        settle()
        assertTrue(activity.isFinishing)
    }
}
