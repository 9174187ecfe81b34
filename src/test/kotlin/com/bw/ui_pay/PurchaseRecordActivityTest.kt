package com.bw.ui_pay

import android.os.Looper
import android.view.View
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The purchase records: the records' server call fails here (hidden address), so the list stays empty. */
@RunWith(RobolectricTestRunner::class)
class PurchaseRecordActivityTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app)
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
    }

    @Test
    fun failedRecordsCallLeavesTheListEmpty() {
        val activity = Robolectric.buildActivity(PurchaseRecordActivity::class.java).setup().get()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        val binding = activity.binding
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        // Nothing is emitted on failure, so the empty view keeps its layout state.
        assertEquals(View.GONE, binding.emptyView.visibility)
    }
}
