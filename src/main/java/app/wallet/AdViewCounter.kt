package app.wallet

import app.ad.resolve.StringLookup
import app.android.util.startOfDay
import prefs.PrefsStore
import app.sync.SyncManager

/**
 * A singleton object that manages the per-day counting of ad views.
 */
object AdViewCounter {
    private val keyPrefix = StringLookup.decode("", "")

    /**
     * Retrieves the ad view count.
     *
     * @return The ad view count.
     */
    fun getAdViewCount(): Int {
        return PrefsStore.getInstance().getInt(keyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), 0)
    }

    /**
     * Sets the ad view count to a specific value.
     *
     * @param adViewCount The new ad view count.
     */
    fun setAdViewCount(adViewCount: Int) {
        PrefsStore.getInstance().putInt(keyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), adViewCount)
    }

    /**
     * Increments the ad view count by one.
     */
    fun incrementAdViewCount() {
        PrefsStore.getInstance().putInt(keyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), getAdViewCount() + 1)
    }

    /**
     * Consumes a specified number of ad views, ensuring the count doesn't go below zero.
     *
     * @param consumeAdSize The number of ad views to consume.
     */
    fun consumeAdViewCount(consumeAdSize: Int) {
        PrefsStore.getInstance().putInt(keyPrefix + SyncManager.elapsedSinceServerOffset.startOfDay(), Math.max((getAdViewCount() - consumeAdSize), 0))
    }
}
