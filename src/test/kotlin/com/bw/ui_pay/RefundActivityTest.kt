package com.bw.ui_pay

import android.content.Intent
import android.os.Looper
import app.android.util.AppContextHolder
import com.bw.ui_pay.databinding.ActivityRefundBinding
import com.tencent.mmkv.MMKV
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

/** The refund form: with no reason chosen, submitting sends nothing; with one, the request goes out. */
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
        val binding = activity.binding as ActivityRefundBinding
        assertEquals("T20240101", binding.itemOrderNo.value)

        binding.itemUsername.findViewById<android.widget.EditText>(com.bw.ui_pay.R.id.AA8yyyyy744).setText("Li Lei")
        assertEquals("", binding.itemReason.value)
        binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The empty reason stops the form before the request: no loading dialog, nothing sent, the page stays.
        assertFalse(activity.loadingDialog.isAdded)
        assertEquals(0, activity.viewModel.refundStatus.value)
        assertFalse(activity.isFinishing)

        // A reason chosen in the reason sheet lets the same form go out.
        binding.itemReason.showError("Reason 2")
        binding.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.loadingDialog.isAdded)
    }
}
