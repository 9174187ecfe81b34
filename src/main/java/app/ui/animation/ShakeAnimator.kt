/*
 * Builds one-shot ObjectAnimators that shake a view, either sideways or by squashing, growing and
 * rocking it. Each method packs keyframed PropertyValuesHolders into a single ObjectAnimator bound
 * to the given view. It returns that animator unstarted, so the caller starts it and may attach
 * listeners first. While running, the animator overwrites the view's own translation, scale and
 * rotation. It ends them at the neutral values 0, 1 and 0.
 */
package app.ui.animation

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import com.b.w.mobile.ui.core.R

object ShakeAnimator {
    /**
     * Swings translationX to alternating sides six times, with 0.16 of the run between extremes,
     * then returns to 0. Over 500 ms that makes each swing 80 ms, and it gives three full
     * back-and-forth cycles.
     */
    fun createTranslateShake(view: View): ObjectAnimator {
        // getDimension returns pixels, so the shake distance follows the resource value for the
        // current screen density.
        val shakePower = view.resources.getDimension(R.dimen.shake_offset)
        val translateX: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(
                View.TRANSLATION_X,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -shakePower),
                Keyframe.ofFloat(0.26f, shakePower),
                Keyframe.ofFloat(0.42f, -shakePower),
                Keyframe.ofFloat(0.58f, shakePower),
                Keyframe.ofFloat(0.74f, -shakePower),
                Keyframe.ofFloat(0.9f, shakePower),
                Keyframe.ofFloat(1f, 0f),
            )
        return ObjectAnimator.ofPropertyValuesHolder(view, translateX).setDuration(500)
    }

    /**
     * Passes shakeFactor 1, so the rotation keyframes reach ±3 degrees.
     */
    fun createScaleShake(view: View): ObjectAnimator? = createShake(view, 1f)

    /**
     * Scale dips to 0.9 for the first fifth of the run, holds 1.1 from 0.3 to 0.9 and springs back
     * to 1. scaleX and scaleY share keyframes so the view keeps its aspect ratio. Rotation reaches
     * 3 × shakeFactor degrees, so shakeFactor 2 rocks the view ±6 degrees.
     */
    fun createShake(view: View, shakeFactor: Float): ObjectAnimator {
        val scaleX: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f),
            )
        val scaleY: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(
                View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(0.1f, 0.9f),
                Keyframe.ofFloat(0.2f, 0.9f),
                Keyframe.ofFloat(0.3f, 1.1f),
                Keyframe.ofFloat(0.4f, 1.1f),
                Keyframe.ofFloat(0.5f, 1.1f),
                Keyframe.ofFloat(0.6f, 1.1f),
                Keyframe.ofFloat(0.7f, 1.1f),
                Keyframe.ofFloat(0.8f, 1.1f),
                Keyframe.ofFloat(0.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f),
            )
        val rotation: PropertyValuesHolder =
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(0.1f, -3 * shakeFactor),
                Keyframe.ofFloat(0.2f, -3 * shakeFactor),
                Keyframe.ofFloat(0.3f, 3 * shakeFactor),
                Keyframe.ofFloat(0.4f, -3 * shakeFactor),
                Keyframe.ofFloat(0.5f, 3 * shakeFactor),
                Keyframe.ofFloat(0.6f, -3 * shakeFactor),
                Keyframe.ofFloat(0.7f, 3 * shakeFactor),
                Keyframe.ofFloat(0.8f, -3 * shakeFactor),
                Keyframe.ofFloat(0.9f, 3 * shakeFactor),
                Keyframe.ofFloat(1f, 0f),
            )
        // All three holders run together over 1000 ms, so each tenth of the keyframe timeline
        // lasts 100 ms.
        return ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY, rotation).setDuration(1000L)
    }
}
