/*
 * Asks the shared ad cache instance to refresh three numbered slots, one after another, whatever
 * function name is passed.
 */
package app.wifi

import admanager.AdManager as AdCache

object FunctionSender {
    fun sendFunction(functionName: String) {
        AdCache.instance.refreshSlot(1030)
        AdCache.instance.refreshSlot(1020)
        AdCache.instance.refreshSlot(1040)
    }
}
