package app.anim.view

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import logging.Logger

/**
 * The LottieAnimationView of the placeholder layouts (build side, not in the first commit). The screens name their
 * animation assets with hidden strings, which are "" here, so a load fails: Lottie's default failure listener throws,
 * this view logs instead, and an animation that could not be loaded ends as soon as it is played (its listeners hear
 * start and end), so the screens that wait for the end of an animation go on. So does one played that was never set
 * (the wifiopt screens name theirs only in their layouts, which are placeholders here).
 */
class QuietLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    private val listeners = mutableListOf<Animator.AnimatorListener>()
    private var loadFailed = false
    private var playPending = false
    private var animationSet = false

    init {
        setFailureListener {
            Logger.warn("lottie: no composition (${it.message})")
            loadFailed = true
            if (playPending) endAtOnce()
        }
    }

    override fun setAnimation(assetName: String?) {
        loadFailed = false
        animationSet = true
        super.setAnimation(assetName)
    }

    override fun addAnimatorListener(listener: Animator.AnimatorListener) {
        listeners += listener
        super.addAnimatorListener(listener)
    }

    override fun removeAnimatorListener(listener: Animator.AnimatorListener) {
        listeners -= listener
        super.removeAnimatorListener(listener)
    }

    override fun playAnimation() {
        super.playAnimation()
        if (composition == null) {
            if (loadFailed || !animationSet) endAtOnce() else playPending = true
        }
    }

    private fun endAtOnce() {
        playPending = false
        post {
            val animator = android.animation.ValueAnimator.ofFloat(0f, 1f)
            listeners.toList().forEach { it.onAnimationStart(animator); it.onAnimationEnd(animator) }
        }
    }
}
