package app.ui.animation2

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.b.w.mobile.ui.core.R

/**
 * The status bar across the top of the Wi-Fi optimise, speed-test and clean screens: a spinning loading
 * mark next to a status line. A screen calls [setup] before its work starts, [startAnimation] while it
 * works, and [setStatus] with the text to show (for example the result once it is done).
 */
class LoadingStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val loadingMark = ImageView(context)
    private val statusText = TextView(context)
    private val spin: ObjectAnimator = ObjectAnimator.ofFloat(loadingMark, ROTATION, 0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        loadingMark.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.animation_wait))
        val markSize = resources.getDimensionPixelSize(R.dimen.iv_size) / 2
        addView(loadingMark, LayoutParams(markSize, markSize))
        addView(statusText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            marginStart = markSize / 2
        })
    }

    /** Makes the view ready for a new run: no status text, the loading mark shown and at rest. */
    fun setup() {
        spin.cancel()
        loadingMark.rotation = 0f
        loadingMark.visibility = VISIBLE
        statusText.text = ""
    }

    /** Spins the loading mark until the view leaves the window. */
    fun startAnimation() {
        loadingMark.visibility = VISIBLE
        if (!spin.isStarted) spin.start()
    }

    /** Shows [status] as the status line. */
    fun setStatus(status: String) {
        statusText.text = status
    }

    override fun onDetachedFromWindow() {
        spin.cancel()
        super.onDetachedFromWindow()
    }
}
