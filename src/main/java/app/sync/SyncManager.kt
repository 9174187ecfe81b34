/*
 * Throttles a background request for server time and keeps a clock shifted to match it. refresh
 * compares elapsedSinceServerOffset with lastRefreshTime and launches the request in the process
 * lifecycle scope. Each emitted string goes through ResponseCollector to applyResponse, which
 * resets both times.
 */
package app.sync

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.api.TypeResolver
import app.flow.DataFlows
import app.http.DataSourceRegistry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object SyncManager {
    const val REFRESH_INTERVAL_MS = 30 * 60 * 1000 // 30 min

    private var lastRefreshTime: Long = 0L

    /** Local clock minus the server time reported by the last response, in milliseconds. */
    private var serverTimeOffset: Long = 0L

    val elapsedSinceServerOffset: Long
        get() = System.currentTimeMillis() - serverTimeOffset

    /** Counts the interval from now (AppInitializer at start): the first refresh waits for it. */
    fun setLastRefreshTime() {
        lastRefreshTime = elapsedSinceServerOffset
    }

    fun refresh(ignoreInterval: Boolean = false) {
        val now = elapsedSinceServerOffset
        // Example: with lastRefreshTime 0, a clock reading of 1,800,001 passes the check, but
        // 1,800,000 does not. lastRefreshTime changes only when a response arrives, so every call
        // made while a request is pending launches another.
        if (now - lastRefreshTime > REFRESH_INTERVAL_MS || ignoreInterval) {
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                DataFlows.toFlow(
                    DataSourceRegistry.request(StringLookup.lookup("", "")),
                    TypeResolver.resolveType(String::class.java)
                )
                    .catch { }
                    .collect(ResponseCollector)
            }
        }
    }

    private object ResponseCollector : FlowCollector<String> {
        override suspend fun emit(value: String) {
            applyResponse(value)
        }
    }

    private fun applyResponse(json: String) {
        val response = parseResponse(json)
        // Example: the local clock reads 8000 and the timestamp is 5. serverTime is 5000 and the
        // offset is 3000, so elapsedSinceServerOffset now returns 5000, which equals
        // lastRefreshTime. A null response or missing data counts as 0.
        val serverTime = (response?.data?.timestamp ?: 0L) * 1000
        lastRefreshTime = serverTime
        serverTimeOffset = System.currentTimeMillis() - serverTime
    }
}
