/*
 * Holds the server time from a response, which SyncManager scales by 1000 into milliseconds.
 */
package app.sync

data class LoadableAd(
    val timestamp: Long
)
