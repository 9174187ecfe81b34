/*
 * Plays a repeating scale pulse on a button. startPulse builds an AnimatorSet once, starts it,
 * then posts message 0 to its own Handler, whose handleMessage calls startPulse again; this
 * repeats the pulse every zoomInterval plus an animation allowance. In the default style, one set
 * scales both axes 1 to 1.15 and back, played twice. With useStyle2, the pulse's end listener
 * chains further runs through delayed posts. stopPulse drops the pending message and cancels a
 * running pulse set.
 */
package com.b.w.mobile.ui.core.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatButton
import app.ad.resolve.StringLookup

/**
 * 带缩放动画的按钮
 */
class ZoomButton : AppCompatButton {
    // 缩放间隔时间
    var zoomInterval: Long = 2500
    /**
     * Read only when pulseSet is first built, so it must be set before the first startPulse.
     */
    var useStyle2: Boolean = false
    private var pulseSet: AnimatorSet? = null
    private var loopSet: AnimatorSet? = null
    /**
     * Toggled by the pulse end listener: false replays the pulse set, true starts the loop set.
     */
    private var reverseNext = false


    /**
     * 缩放动画开始
     */
    fun startPulse() {
        if (null == pulseSet) {
            if (useStyle2) {
                val animatorX = ObjectAnimator.ofFloat(this, StringLookup.lookup("", ""),
                    1f, 1.1f, 0.97f, 1.02f, 1f)
                val animatorY = ObjectAnimator.ofFloat(this, StringLookup.lookup("", ""),
                    1f, 1.1f, 0.97f, 1.02f, 1f)
                animatorX.interpolator = LinearInterpolator()
                animatorY.interpolator = LinearInterpolator()
                pulseSet = AnimatorSet().apply {
                    playTogether(animatorX, animatorY)
                    duration = 500
                }
                // Only the pulse set has this listener. One round is pulse (500 ms), pulse again
                // after 150 ms, then loop after 200 ms; the chain stops when the loop ends, until
                // the handler calls startPulse.
                pulseSet!!.addListener(object : AnimatorListenerAdapter(){
                    override fun onAnimationEnd(animation: Animator) {
                        if (null == loopSet) {
                            val animatorX = ObjectAnimator.ofFloat(this@ZoomButton, StringLookup.lookup("", ""),
                                1f, 1.08f, 0.97f, 1.025f, 1f)
                            val animatorY = ObjectAnimator.ofFloat(this@ZoomButton, StringLookup.lookup("", ""),
                                1f, 1.08f, 0.97f, 1.025f, 1f)
                            animatorX.interpolator = LinearInterpolator()
                            animatorY.interpolator = LinearInterpolator()
                            loopSet = AnimatorSet().apply {
                                playTogether(animatorX, animatorY)
                                duration = 600
                            }
                        }

                        // alternate between the loop set and the pulse set
                        if (reverseNext) {
                            reverseNext = false
                            handler.postDelayed({ loopSet!!.start() }, 200)
                        } else {
                            handler.postDelayed({ pulseSet!!.start() }, 150)
                            reverseNext = true
                        }
                    }
                })
            } else {
                val animatorX = ObjectAnimator.ofFloat(this, StringLookup.lookup("", ""), 1f, 1.15f, 1f)
                val animatorY = ObjectAnimator.ofFloat(this, StringLookup.lookup("", ""), 1f, 1.15f, 1f)
                // Each animator plays twice. The set's 1000 ms duration applies to each child,
                // giving 2000 ms, the allowance used below.
                animatorX.repeatCount = 1
                animatorY.repeatCount = 1
                pulseSet = AnimatorSet().apply {
                    interpolator = LinearInterpolator()
                    playTogether(animatorX, animatorY)
                    duration = 1000
                }
            }
        }
        // Returning here also skips scheduling, so repeated calls never queue duplicate messages.
        if (pulseSet!!.isStarted) {
            return
        }
        pulseSet!!.start()
        val animatorDuration = if (useStyle2) 1450 else 2000
        // With the defaults, the next startPulse runs 2500 + 2000 = 4500 ms after this start.
        handler.sendEmptyMessageDelayed(0,zoomInterval + animatorDuration)
    }

    /**
     * 缩放动画结束
     */
    fun stopPulse() {
        // Removing the message first keeps handleMessage from starting a new pulse after the
        // cancel.
        handler.removeMessages(0)
        if (pulseSet != null && pulseSet!!.isStarted) {
            pulseSet!!.cancel()
        }
    }

    /**
     * Bound to the Looper of the thread building the view; every message it receives restarts the
     * pulse.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            startPulse()
        }
    }

    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle)
}
