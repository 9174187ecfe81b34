/*
 * Holds a network device's MAC, IP, vendor, MAC type and alias, and compares and hashes instances
 * by their IP alone.
 */
package com.app.ui_valrilio.data

data class DevInfo(
    var mac: String? = "",
    var ip: String? = "",
    var vendor: String? = "",
    var macTy: Int = MacInfo.defaultMacType,
    var alias: String? = ""
) {

    // Devices are identified by their IP address only.
    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DevInfo) return false
        return other.ip==this.ip
    }

    override fun hashCode(): Int {
        // A null ip hashes to 0, which matches equals treating two null ips as equal; ip is
        // mutable, so changing it after the object is put in a hash set breaks lookup.
        return ip?.hashCode() ?: 0
    }


}
