package androidx.core.timer

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * A ticker the app imports under this package name (not an AndroidX class): counts from 0 to [end], one tick
 * each [period] of [unit] on the main thread, telling [subscribe]'s block each count and [finish]'s at the end.
 * [pause] holds the count, [resume] goes on (or starts), [cancel] stops it.
 */
class Interval(val end: Long, private val period: Long, private val unit: TimeUnit) {
    var count = 0L
        private set
    private var running = false
    private var finished = false
    private val handler = Handler(Looper.getMainLooper())
    private var onTick: (Long) -> Unit = {}
    private var onFinish: (Long) -> Unit = {}

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            onTick(count)
            if (count >= end) {
                running = false
                finished = true
                onFinish(count)
                return
            }
            count++
            handler.postDelayed(this, unit.toMillis(period))
        }
    }

    fun subscribe(block: (Long) -> Unit): Interval = apply { onTick = block }

    fun finish(block: (Long) -> Unit): Interval = apply { onFinish = block }

    fun start() {
        count = 0
        finished = false
        resume()
    }

    fun pause() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun resume() {
        if (running || finished || count > end) return
        running = true
        handler.post(tick)
    }

    fun cancel() = pause()
}

/** Runs [block] once, [seconds] from now, while this owner lives. */
fun androidx.lifecycle.LifecycleOwner.setTimeOut(seconds: Long, block: () -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val run = Runnable { block() }
    handler.postDelayed(run, TimeUnit.SECONDS.toMillis(seconds))
    lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
        override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) = handler.removeCallbacks(run)
    })
}
