/*
 * Keeps per-day ad counters in PrefsStore: a daily total, per-platform counts,
 * per-platform-per-slot counts and global per-slot counts. Every key embeds
 * DisplayUtils.getStartOfDay of the current time, so counts read from the default 0 whenever that
 * value changes. Each increment reads the current value, then writes it back plus one.
 */
package ads.cluster

import app.ad.resolve.StringLookup
import prefs.PrefsStore

/**
 * 广告计数存储.
 *
 * 按日维护总计数、平台计数、平台子类型计数和全局子类型计数，
 * 并提供对应的读取与自增接口。
 *
 * 声明为 object 单例，应用内通过 [CounterStore] 访问。
 */
object CounterStore {

    /** 总计数 key 后缀 (配合日期前缀) */
    @JvmField
    val TOTAL_KEY_SUFFIX = StringLookup.lookup("", "")

    /** 全局子类型计数 key 后缀 (配合日期前缀 + 子类型) */
    @JvmField
    val GLOBAL_SLOT_SUFFIX = StringLookup.lookup("", "")

    /** 平台子类型计数 key 格式 (platformId, 日期前缀, 子类型) */
    @JvmField
    val PLATFORM_SLOT_FORMAT = StringLookup.lookup("", "")

    /** 平台日计数 key 格式 (platformId, 日期前缀) */
    @JvmField
    val PLATFORM_FORMAT = StringLookup.lookup("", "")

    /**
     * Missing keys read as 0. For example, the first call on a new day returns 0, and
     * incrementTodayTotal then stores 1.
     */
    fun getTodayTotal(): Int {
        return PrefsStore.getInstance().getInt(
            "${DisplayUtils.getStartOfDay(System.currentTimeMillis())}$TOTAL_KEY_SUFFIX", 0
        )
    }

    /**
     * The key is PLATFORM_FORMAT filled with platformId and then the day start, so the argument
     * order must match the format's placeholders.
     */
    fun getPlatformCount(platformId: Int): Int {
        return PrefsStore.getInstance().getInt(
            String.format(
                PLATFORM_FORMAT, platformId, DisplayUtils.getStartOfDay(System.currentTimeMillis())
            ), 0
        )
    }

    fun getPlatformSlotCount(platformId: Int, placementKey: String): Int {
        return PrefsStore.getInstance().getInt(
            String.format(
                PLATFORM_SLOT_FORMAT,
                platformId,
                DisplayUtils.getStartOfDay(System.currentTimeMillis()),
                placementKey
            ), 0
        )
    }

    /**
     * Takes an Int slot key, unlike the String in getPlatformSlotCount, and appends it directly
     * after the day start and GLOBAL_SLOT_SUFFIX.
     */
    fun getGlobalSlotCount(placementKey: Int): Int {
        return PrefsStore.getInstance().getInt(
            "${DisplayUtils.getStartOfDay(System.currentTimeMillis())}$GLOBAL_SLOT_SUFFIX$placementKey", 0
        )
    }

    fun incrementTodayTotal() {
        val count = getTodayTotal()
        PrefsStore.getInstance().putInt(
            "${DisplayUtils.getStartOfDay(System.currentTimeMillis())}$TOTAL_KEY_SUFFIX", count + 1
        )
    }

    fun incrementPlatformCount(platformId: Int) {
        val oldCount = getPlatformCount(platformId)
        PrefsStore.getInstance().putInt(
            String.format(
                PLATFORM_FORMAT, platformId, DisplayUtils.getStartOfDay(System.currentTimeMillis())
            ), oldCount + 1
        )
    }

    /**
     * Rebuilds the same formatted key as getPlatformSlotCount for the write; the two must stay in
     * sync, or reads and writes use different keys.
     */
    fun incrementPlatformSlotCount(platformId: Int, placementKey: String) {
        val oldCount = getPlatformSlotCount(platformId, placementKey)
        PrefsStore.getInstance().putInt(
            String.format(
                PLATFORM_SLOT_FORMAT,
                platformId,
                DisplayUtils.getStartOfDay(System.currentTimeMillis()),
                placementKey
            ), oldCount + 1
        )
    }

    fun incrementGlobalSlotCount(placementKey: Int) {
        val oldCount = getGlobalSlotCount(placementKey)
        PrefsStore.getInstance().putInt(
            "${DisplayUtils.getStartOfDay(System.currentTimeMillis())}$GLOBAL_SLOT_SUFFIX$placementKey",
            oldCount + 1
        )
    }
}
