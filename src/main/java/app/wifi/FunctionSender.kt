package app.wifi

import admanager.AdManager

object FunctionSender {
    fun sendFunction(functionName: String) {
        AdManager.instance.refreshSlot(1030)
        AdManager.instance.refreshSlot(1020)
        AdManager.instance.refreshSlot(1040)
    }
}
