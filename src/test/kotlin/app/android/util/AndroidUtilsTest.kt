/*
 * Lays out a 100 by 100 px button at (100, 100) in a frame and widens its touch area with
 * expandTouchAreaSmall. It then sends a down and an up at a point just outside the button and
 * expects exactly one click.
 */
package app.android.util

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.FrameLayout
import app.android.util.AndroidUtils.expandTouchAreaSmall
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AndroidUtilsTest {
    @Test
    fun aTouchJustBesideASmallButtonReachesIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        var clicks = 0
        val button = Button(activity).apply { setOnClickListener { clicks++ } }
        parent.addView(button, FrameLayout.LayoutParams(100, 100).apply { leftMargin = 100; topMargin = 100 })
        activity.setContentView(parent)
        // The layout pass runs here, so the button has its final bounds before
        // expandTouchAreaSmall is called.
        shadowOf(Looper.getMainLooper()).idle()
        button.expandTouchAreaSmall()
        shadowOf(Looper.getMainLooper()).idle()

        // 10 px left of the button, within the 15 dp around it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // x = 90 misses the button, whose bounds run from 100 to 200 on both axes. Only the
            // widened area can route this down and up to it as one click.
            parent.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 90f, 150f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }
}
