package app.wifi

import ads.cache.AdCache

object FunctionSender {
    fun sendFunction(functionName: String) {
        AdCache.instance.refreshSlot(1030)
        AdCache.instance.refreshSlot(1020)
        AdCache.instance.refreshSlot(1040)
    }
}
