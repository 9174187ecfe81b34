/*
 * Resolves one ad config on a background IO coroutine that starts at construction. The result, or
 * null on failure, goes to every callback registered while the load was pending. A single lock on
 * the listeners list guards both the state change and the draining of pending callbacks. A
 * callback added concurrently is therefore either queued and later notified by the coroutine, or
 * sees the final state and is called at once on the caller's thread.
 */
package WelbeBex

import logging.Logger as LogFactory
import ad.json.AdConfig
import ads.cluster.PlatformStrategyManager
import android.os.SystemClock
import app.ad.resolve.StringLookup
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** 加载缓存的广告 */
class AdSlotLoader() {

    /**
     * Holds callbacks waiting for the load; it is emptied when the load ends, so later
     * registrations skip it.
     */
    private val listeners = CopyOnWriteArrayList<AdLoadCallback>()
    val startTime = SystemClock.elapsedRealtime()
    /**
     * Changes once, from idle to loaded or failed, only under the listeners lock.
     */
    var state: Int = AdSlotLoader.STATE_IDLE
    var ad: AdConfig? = null

    companion object {
        const val STATE_IDLE: Int              = 0    // 初始状态
        const val STATE_LOADED: Int            = 1    // 加载完毕
        const val STATE_FAILED: Int            = 2    // 加载失败
        const val TIMEOUT_MS: Int              = 9999
    }

    init {
        GlobalScope.launch(Dispatchers.IO) {

            LogFactory.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", ""));
            val start = SystemClock.elapsedRealtime()
            ad = PlatformStrategyManager.getInstance().resolveStrategy()
            // The snapshot and clear share addListener's lock, so no callback is lost or notified
            // twice.
            val waiting = synchronized(listeners) {
                if (ad != null) {
                    LogFactory.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + (SystemClock.elapsedRealtime() - start) + StringLookup.lookup("", "") + ad);
                    state = AdSlotLoader.STATE_LOADED
                } else {
                    LogFactory.withTag(StringLookup.lookup("", "")).log(StringLookup.lookup("", "") + (SystemClock.elapsedRealtime() - start) + StringLookup.lookup("", ""));
                    state = AdSlotLoader.STATE_FAILED
                }
                listeners.toList().also { listeners.clear() }
            }
            // 广告加载完成之后，通知所有挂起的回调
            for (l in waiting) {
                // Runs outside the lock on the IO thread, so a slow callback does not block
                // addListener.
                l.onAdLoaded(ad)
            }
        }
    }

    /**
     * 挂起回调，等待广告加载完成时通知
     */
    fun addListener(slotStrategyCallback: AdLoadCallback) {
        // A listener added after the load finished (it runs on IO from the constructor) is told at once.
        synchronized(listeners) {
            if (state == AdSlotLoader.STATE_IDLE) {
                listeners.add(slotStrategyCallback)
                return
            }
        }
        // The ad field was set before the state changed under the lock, so its value is final
        // here.
        slotStrategyCallback.onAdLoaded(ad)
    }

}
