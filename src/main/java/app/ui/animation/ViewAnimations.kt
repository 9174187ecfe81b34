/*
 * Builds Animators for views: a keyframed pulse-and-shake, an endless button pulse, a dialog
 * entrance and a looping hand-wave. The ValueAnimator-based builders share small update helpers.
 * Each helper casts animatedValue to Float and copies it onto view properties, so they only suit
 * animators built with ofFloat. None of the builders start their animators. Ones with INFINITE
 * repeat keep running until the caller cancels them.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.OvershootInterpolator

/**
 * Shrinks to scaleSmall by a quarter of the run, grows to scaleLarge at the half, holds it to
 * three quarters and returns to 1. Meanwhile rotation flips between -shakeDegrees and
 * +shakeDegrees every tenth. With duration 1000, the shrink takes 250 ms and each tilt 100 ms.
 */
fun View.createPulseShake(
    scaleSmall: Float,
    scaleLarge: Float,
    shakeDegrees: Float,
    duration: Long,
): Animator {
    val scaleX: PropertyValuesHolder =
        PropertyValuesHolder.ofKeyframe(
            View.SCALE_X,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f),
        )
    val scaleY: PropertyValuesHolder =
        PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y,
            Keyframe.ofFloat(0f, 1f),
            Keyframe.ofFloat(.25f, scaleSmall),
            Keyframe.ofFloat(.5f, scaleLarge),
            Keyframe.ofFloat(.75f, scaleLarge),
            Keyframe.ofFloat(1f, 1f),
        )
    val rotation: PropertyValuesHolder =
        PropertyValuesHolder.ofKeyframe(
            View.ROTATION,
            Keyframe.ofFloat(0f, 0f),
            Keyframe.ofFloat(.1f, -shakeDegrees),
            Keyframe.ofFloat(.2f, shakeDegrees),
            Keyframe.ofFloat(.3f, -shakeDegrees),
            Keyframe.ofFloat(.4f, shakeDegrees),
            Keyframe.ofFloat(.5f, -shakeDegrees),
            Keyframe.ofFloat(.6f, shakeDegrees),
            Keyframe.ofFloat(.7f, -shakeDegrees),
            Keyframe.ofFloat(.8f, shakeDegrees),
            Keyframe.ofFloat(.9f, -shakeDegrees),
            Keyframe.ofFloat(1f, 0f),
        )
    // The parameter named duration shadows the animator property, so this.duration is needed to
    // assign the property.
    return ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY, rotation).apply {
        this.duration = duration
    }
}

/**
 * Puts one animated value on both axes, so the view scales without distortion.
 */
fun updateScale(view: View, animation: ValueAnimator) {
    val scale = animation.animatedValue as Float
    view.scaleX = scale
    view.scaleY = scale
}

/**
 * The same offset goes to X and Y, so a value of 50 shifts the view 50 px right and 50 px down.
 */
fun updateTranslation(view: View, animation: ValueAnimator) {
    val offset = animation.animatedValue as Float
    view.translationX = offset
    view.translationY = offset
}

// Uses the animated value for both the scale and the alpha of the view
fun applyPulse(view: View, animation: ValueAnimator) {
    // At the 0.3 start of createDialogEntrance, the view is both 30% size and 30% opaque.
    val alpha = animation.animatedValue as Float
    view.scaleX = alpha
    view.scaleY = alpha
    view.alpha = alpha
}

/**
 * Scales every passed view between 1.0 and 0.9 on 350 ms legs. REVERSE means one shrink-and-return
 * takes 700 ms. With no views, the animator still runs but changes nothing.
 */
fun createButtonPulse(vararg buttonViews: View): Animator =
    ValueAnimator.ofFloat(1.0f, 0.9f)
        .apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            this.duration = 350
            addUpdateListener { animation ->
                applyScales(buttonViews, animation)
            }
        }

/**
 * Every view gets the same value on each frame, so all buttons pulse in step.
 */
fun applyScales(views: Array<out View>, animation: ValueAnimator) {
    val scale = animation.animatedValue as Float
    views.forEach {
        it.scaleX = scale
        it.scaleY = scale
    }
}


/**
 * Grows and fades the receiver from 0.3 to 1 over 300 ms. OvershootInterpolator carries the value
 * past 1 before it settles there, so the view briefly exceeds full size.
 */
fun View.createDialogEntrance(): Animator =
    ValueAnimator.ofFloat(.3f, 1f)
        .apply {
            addUpdateListener { applyPulse(this@createDialogEntrance, it) }
            interpolator = OvershootInterpolator()
            duration = 300
        }


// The receiver moves back and forth while the wave view pulses
fun View.createHandWave(waveView: View): AnimatorSet =
    AnimatorSet().apply {
        // play(...).with(...) starts both animators together. A single value makes the first run
        // from 0 to 50, moving the receiver diagonally and back. The second shrinks waveView from
        // 1 to 0 and back. Both use 350 ms legs, so they stay in phase.
        play(
            ValueAnimator.ofFloat(50f)
                .apply {
                    addUpdateListener { updateTranslation(this@createHandWave, it) }
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    duration = 350
                }
        ).with(
            ValueAnimator.ofFloat(1.0f, 0.0f)
                .apply {
                    addUpdateListener { updateScale(waveView, it) }
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    duration = 350
                }
        )
    }
