/*
 * Reports the device model and brand from Build, and reads the MAC address and IPv4 address from
 * the Wi-Fi service's current connection info, formatting the IPv4 address from its packed int.
 */
package app.android.util

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import app.ad.resolve.StringLookup as Strings

class DeviceInfo {
    fun getModel(): String = Build.MODEL
    fun getBrand(): String = Build.BRAND
    fun getMacAddress(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Strings.decode("", "")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo.macAddress                      // mac 地址
    }
    fun getIpAddress2(context: Context): String {
        val wifiManager = context.applicationContext.getSystemService(Strings.decode("", "")) as WifiManager
        val wifiInfo = wifiManager.connectionInfo

        // The low byte holds the first octet, so shifts of 0, 8, 16 and 24 give the arguments in
        // order, with the mask dropping sign bits; for example, 0x0101A8C0 yields 192, 168, 1, 1.
        val ipAddressInt = wifiInfo.ipAddress
        return String.format(
            Strings.decode("", ""),
            ipAddressInt and 0xff,          // 第一个八位组
            ipAddressInt shr 8 and 0xff,    // 第二个八位组
            ipAddressInt shr 16 and 0xff,   // 第三个八位组
            ipAddressInt shr 24 and 0xff    // 第四个八位组
        )
    }

}
