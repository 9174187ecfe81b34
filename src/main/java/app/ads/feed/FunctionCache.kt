/*
 * Process-wide cache keeping one CpuFeedLoader per name. A loader is created on its first request
 * and reused until remove2 drops that name.
 */
package app.ads.feed

import app.cpu.CpuFeedLoader

object FunctionCache {
    /**
     * The map is built on first use through cacheMap, not when the object initialises.
     */
    private val cacheLazy = lazy { mutableMapOf<String, CpuFeedLoader>() }
    fun remove2(functionName: String) {
        cacheMap.remove(functionName)
    }

    fun getOrCreate(functionName: String): CpuFeedLoader {
        if (!cacheMap.containsKey(functionName)) {
            cacheMap[functionName] = CpuFeedLoader()
        }
        // The assertion holds because a missing key was inserted just above.
        return cacheMap[functionName]!!
    }

    private val cacheMap: MutableMap<String, CpuFeedLoader> by cacheLazy

}
