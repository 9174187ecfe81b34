package androidx.core.timer

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * A countdown of [millisInFuture] that ticks every [countDownInterval] ms on the main thread and can be paused
 * and started again where it stopped (the music timer's progress). Not an AndroidX API: the app's own timer.
 */
class CountDownTimerImpl(private val millisInFuture: Long, private val countDownInterval: Long) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: OnTimerListener? = null
    private var remaining = millisInFuture
    private var startedAt = 0L
    private var running = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            val left = remaining - (SystemClock.elapsedRealtime() - startedAt)
            if (left <= 0) {
                running = false
                remaining = 0
                listener?.onTick(0)
                listener?.onFinish()
            } else {
                listener?.onTick(left)
                handler.postDelayed(this, minOf(countDownInterval, left))
            }
        }
    }

    fun setOnTimerListener(listener: OnTimerListener?) {
        this.listener = listener
    }

    /** Starts the countdown, or goes on from where [pause] left it. */
    fun start() {
        if (running || remaining <= 0) return
        running = true
        startedAt = SystemClock.elapsedRealtime()
        handler.post(tick)
    }

    fun pause() {
        if (!running) return
        remaining -= SystemClock.elapsedRealtime() - startedAt
        running = false
        handler.removeCallbacks(tick)
    }

    /** Stops the countdown for good. */
    fun release() {
        val wasCounting = running || remaining in 1 until millisInFuture
        running = false
        handler.removeCallbacks(tick)
        listener?.takeIf { wasCounting }?.onCancel()
        listener = null
    }
}
