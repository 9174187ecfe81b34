/*
 * Holds a short MAC, its vendor and an integer type whose default is the companion's mutable
 * value, read each time an instance is built.
 */
package com.app.ui_valrilio.data

/**
 * MAC 地址详细信息。
 */
data class MacInfo(
    var shortMac: String = "",
    var vendor: String = "",
    var macType: Int = defaultMacType
) {
    companion object {
        var defaultMacType = 0
        var typeOne = 1
        var typeTwo = 2
        var typeThree = 3
        var typeFour = 4
        var typeFive = 5
    }
}
