/*
 * Steps ShakeAnimator's translate shake through each millisecond of its duration and tracks the
 * view's extreme translations. It checks that the swing reaches the shake_offset dimension on both
 * sides and ends at rest.
 */
package app.ui.animation

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.b.w.mobile.ui.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShakeAnimatorTest {
    @Test
    fun translateShakeSwingsTheViewByTheShakeOffsetAndBringsItBack() {
        val view = View(RuntimeEnvironment.getApplication())
        val offset = view.resources.getDimension(R.dimen.shake_offset)
        val shake = ShakeAnimator.createTranslateShake(view)

        var left = 0f
        var right = 0f
        // Setting currentPlayTime applies that frame without running the animator, so every
        // frame's translationX is sampled.
        for (ms in 0L..shake.duration) {
            shake.currentPlayTime = ms
            left = minOf(left, view.translationX)
            right = maxOf(right, view.translationX)
        }
        assertEquals(-offset, left, 0.05f)
        assertEquals(offset, right, 0.05f)

        shake.start()
        // end() jumps to the final frame, which must return the view to zero.
        shake.end()
        assertEquals(0f, view.translationX, 0.01f)
        assertEquals(500L, shake.duration)
    }
}
