package app.progress

import android.animation.ValueAnimator
import android.view.View.MeasureSpec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home page's wave dial: its wave animation across layout passes, and its water level after a new progress. */
@RunWith(RobolectricTestRunner::class)
class WaveProgressViewTest {
    private val view = WaveProgressView(RuntimeEnvironment.getApplication())

    private fun field(name: String) = WaveProgressView::class.java.getDeclaredField(name).apply { isAccessible = true }

    private fun measure() = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY).let { view.measure(it, it) }

    @Test
    fun aSecondMeasureLeavesOneWaveRunning() {
        measure()
        val first = field("waveAnimator").get(view) as ValueAnimator
        view.forceLayout() // as a new layout pass asks for
        measure()
        assertFalse(first.isStarted)
        assertTrue((field("waveAnimator").get(view) as ValueAnimator).isStarted)
    }

    @Test
    fun theWaterLevelFollowsAProgressSetAfterLayout() {
        measure()
        view.setProgress(40)
        assertEquals(60, field("waterLevelY").getInt(view))
    }
}
