package app.anim.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import logging.Logger

/**
 * The LottieAnimationView of the placeholder layouts (build side, not in the first commit): the screens name their
 * animation assets with hidden strings, which are "" here, so a load fails; Lottie's default failure listener throws,
 * this one logs and leaves the view empty.
 */
class QuietLottieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {
    init {
        setFailureListener { Logger.warn("lottie: no composition (${it.message})") }
    }
}
