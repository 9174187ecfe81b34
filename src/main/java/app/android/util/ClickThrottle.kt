/*
 * Throttles repeated clicks by keeping the time of the last accepted click: tryAcquire accepts
 * only after more than 500 ms, tryAcquireInclusive also at exactly 500 ms, and both update the
 * shared lastClickTime.
 */
package app.android.util

import kotlin.math.abs

/**
 * 点击时间控制
 */
object ClickThrottle {

    // 默认 500ms
    const val minIntervalMs = 500L;
    @JvmField
    var lastClickTime: Long = 0L

    /**
     * 点击时间判断，返回是否可以执行后续逻辑
     */
    fun tryAcquire(): Boolean {
        val now = System.currentTimeMillis()
        // abs lets a clock that moved backwards still count as elapsed distance.
        if (abs(now - lastClickTime) > minIntervalMs) {
            lastClickTime = now
            return true
        }
        return false
    }

    fun tryAcquireInclusive(): Boolean {
        val now = System.currentTimeMillis()
        if (abs(now - lastClickTime) < minIntervalMs) return false
        lastClickTime = now
        return true
    }
}
