/*
 * Caches one AdSlotLoader shared by all users of the singleton and passes its ad list to
 * callbacks. fetchSlot builds a loader when none exists or its state is 2, answers at once at
 * state 1, and otherwise adds the callback to the loader already running. A coroutine started on
 * construction drops the loader once it is 12 hours old, so the next fetchSlot builds a fresh one.
 */
package adslot

import ad.json.AdSlot2
import WelbeBex.AdLoadCallback
import WelbeBex.AdSlotLoader
import logging.Logger
import app.ad.resolve.StringLookup

import android.os.SystemClock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.jvm.JvmStatic

/**
 * 广告位存储库
 */
class AdSlotStore {

    // 当前的广告加载器，超过过期时间后由后台协程置空
    private var record: AdSlotLoader? = null

    init {
        // 每隔 REFRESH_INTERVAL_MILLIS 检查一次广告缓存是否过期
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // The first check runs only one interval after construction.
                delay(REFRESH_INTERVAL_MILLIS)
                while (true) {
                    // Example: a loader started at 1,000,000 ms uptime is dropped at the first
                    // check at or after 44,200,000 ms, so it may outlive 12 hours by up to 30
                    // minutes.
                    if (SystemClock.elapsedRealtime() - (record?.startTime ?: 0L) >= EXPIRY_MILLIS) {
                        record = null
                    }
                    delay(REFRESH_INTERVAL_MILLIS)
                }
            }
        }
    }

    fun findSlot(slotId: Int): AdSlot2? {
        // Returns null when nothing is cached or no entry matches; with duplicate slot ids the
        // first match wins.
        return record?.ad?.adList?.firstOrNull { it?.slotId == slotId }
    }

    // 回调查询广告位
    fun fetchSlot(slotStrategyCallback: AdLoadCallback) {
        // 状态 2：广告数据过期
        if (record == null || record?.state == 2) {
            //  没有 或者 广告数据过期
            Logger.tag(StringLookup.decode("", "")).log(StringLookup.decode("", ""))
            record = AdSlotLoader().apply {
                addListener(slotStrategyCallback)
            }
        } else if (record?.state == 1) {
            // 状态 1：已经准备好直接回调
            Logger.tag(StringLookup.decode("", "")).log(StringLookup.decode("", ""))
            record?.let {
                slotStrategyCallback.onAdLoaded(it.ad)
            }
        } else {
            // 广告正在加载中
            Logger.tag(StringLookup.decode("", "")).log(StringLookup.decode("", ""))
            record?.addListener(slotStrategyCallback)
        }
    }

    companion object {
        // 广告缓存过期时间 12小时
        const val EXPIRY_MILLIS = 12 * 60 * 60 * 1000L
        // 每30分钟检查一次广告缓存是否过期
        const val REFRESH_INTERVAL_MILLIS = 30 * 60 * 1000L

        // 懒加载单例
        @JvmStatic
        val instance: AdSlotStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdSlotStore()
        }
    }

}
