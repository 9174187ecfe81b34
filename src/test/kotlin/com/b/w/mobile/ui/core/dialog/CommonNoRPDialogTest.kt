/*
 * Shows CommonNoRPDialog in a bare activity while its ad slot is served with a failing show, then
 * checks that the dialog removes itself.
 */
package com.b.w.mobile.ui.core.dialog

import admanager.StandInNetwork
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.android.util.AppContextHolder
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CommonNoRPDialogTest {
    @Test
    fun anAdThatFailsToShowClosesTheDialog() {
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app, app.filesDir.absolutePath + "/mmkv")
        AppContextHolder.init(app)
        // The try/finally stops serving even if an assertion fails.
        StandInNetwork.serveSlot(2000, StandInNetwork.SHOW_FAILS)
        try {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val dialog = CommonNoRPDialog.newInstance("task")
            dialog.show(activity.supportFragmentManager, "ad")
            // Running pending transactions attaches the dialog at once, so isAdded can be asserted
            // before the looper is idled.
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(dialog.isAdded)
            // Polls up to 100 rounds, each advancing the looper 100 ms and sleeping 20 ms, until
            // the failed show has closed the dialog.
            repeat(100) { if (dialog.isAdded) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) } }
            assertFalse(dialog.isAdded)
        } finally {
            StandInNetwork.stopServing()
        }
    }
}
