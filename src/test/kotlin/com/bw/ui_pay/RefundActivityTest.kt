package com.bw.ui_pay

import org.junit.Assert.assertTrue
import android.content.Intent
import android.os.Looper
import app.android.util.AppContextHolder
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

/** The refund form: with no reason chosen, submitting stops before the request (no loading, nothing sent). */
@RunWith(RobolectricTestRunner::class)
class RefundActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun emptyReasonIsNotSubmitted() {
        val app = RuntimeEnvironment.getApplication()
        RefundActivity.start(app, "T20240101", "9.90")
        val intent: Intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(RefundActivity::class.java, intent).setup().get()
        val binding = activity.binding
        // The order and amount extras share one hidden key (""), so the row shows the last one put.
        assertEquals("9.90", binding.itemOrderNo.value)

        binding.itemUsername.findViewById<android.widget.EditText>(com.bw.ui_pay.R.id.AA8yyyyy744)!!.setText("Li Lei")
        assertEquals("", binding.itemReason.value)
        binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The empty reason stops the form before the request: no loading dialog, nothing sent, the page stays.
        assertFalse(activity.loadingDialog.isAdded)
        assertEquals(0, activity.viewModel.refundStatus.value)
        assertFalse(activity.isFinishing)

    }

    @Test
    fun aFailedRefundRequestEndsTheLoadingAndThePage() {
        val activity = Robolectric.buildActivity(RefundActivity::class.java).setup().get()
        activity.showLoadingMessage("")
        // The request goes to a hidden server address and fails.
        activity.viewModel.submitRefund(TortaDor.RefundRequest("T20240101", "13800000000", "Li Lei", "9.90", "reason", ""))
        repeat(100) {
            if (!activity.isFinishing) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(10) }
        }
        assertEquals(-100, activity.viewModel.refundStatus.value)
        assertFalse(activity.loadingDialog.isAdded)
        assertTrue(activity.isFinishing)
    }
}
