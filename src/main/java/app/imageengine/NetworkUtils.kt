/*
 * Collects device network facts: connectivity state and transport type from ConnectivityManager, a
 * mobile generation rating from TelephonyManager, MAC and IP addresses from NetworkInterface
 * enumeration and the Wi-Fi BSSID, plus hex, charset and UTF-8 file helpers. The connectivity
 * checks branch on API level. From Marshmallow on they read NetworkCapabilities of the active
 * network, and below that the older NetworkInfo. Every system service name and some format strings
 * come from StringLookup.decode. isOffline builds on getNetworkType, which can fall back to
 * getNetworkTypeLegacy, and wifiBssid needs AppContextHolder to hold a context.
 */
package app.imageengine

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

object NetworkUtils {
    /**
     * With a null name the first enumerated interface is used; otherwise names are matched
     * ignoring case. The first match ends the search, so at most one interface is formatted.
     */
    fun getMacAddress(interfaceName: String?): String? {
        try {
            val interfaces: List<NetworkInterface> =
                Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                if (interfaceName != null) {
                    if (!intf.name.equals(interfaceName, true)
                    ) continue
                }
                // A matching interface without a hardware address returns an empty string at once
                // instead of trying later interfaces.
                val mac: ByteArray = intf.hardwareAddress ?: return ""
                val buf = StringBuilder()
                // Each byte goes through the decoded format string, and the call below removes the
                // final character left after the last byte.
                for (aMac in mac) buf.append(
                    String.format(
                        StringLookup.decode("", ""),
                        aMac
                    )
                )
                if (buf.isNotEmpty()) buf.deleteCharAt(buf.length - 1)
                return buf.toString()
            }
        } catch (ignored: Exception) {
        }
        // Reached when nothing matches, the enumeration is empty, or any exception is thrown
        // above.
        return ""
    }

    fun isNetworkConnected(ctx: Context): Boolean {
        val connectivityManager =
            ctx.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        // On Marshmallow and later, only a Wi-Fi, cellular or Ethernet transport on the active
        // network counts as connected. Any other transport, or no capabilities, gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)
            if (nc == null) return false
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        }
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun isMobileConnected(ctx: Context): Boolean {
        // The safe cast returns false when the service is missing or of another type, while
        // isNetworkConnected uses a plain cast that would throw.
        val connectivityManager =
            ctx.getSystemService(StringLookup.decode("", "")) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)
            return nc?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
        }
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnected
                && activeNetwork.type == ConnectivityManager.TYPE_MOBILE)
    }

    fun isWifiConnected(ctx: Context): Boolean {
        val connectivityManager =
            ctx.getSystemService(StringLookup.decode("", "")) as? ConnectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork
            val nc = connectivityManager.getNetworkCapabilities(network)
            return nc?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        }
        val activeNetwork = connectivityManager.activeNetworkInfo
        return (activeNetwork != null && activeNetwork.isConnected
                && activeNetwork.type == ConnectivityManager.TYPE_WIFI)
    }

    /**
     * Cellular is tested before Wi-Fi, so a network with both transports reports CELLULAR, and an
     * Ethernet-only network reports NONE.
     */
    fun getNetworkType(ctx: Context): NetworkType {
        val connectivityManager =
            ctx.getSystemService(StringLookup.decode("", "")) as ConnectivityManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val activeNetwork = connectivityManager.activeNetwork
                if (activeNetwork == null) {
                    return NetworkType.NONE
                } else {
                    val nc = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    if (nc != null) {
                        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return NetworkType.CELLULAR
                        else if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return NetworkType.WIFI
                    }
                    return NetworkType.NONE
                }
            } catch (e: NoSuchMethodError) {
                e.printStackTrace()
            }
        }

        return getNetworkTypeLegacy(ctx)
    }

    fun getNetworkTypeLegacy(ctx: Context): NetworkType {
        val connectivityManager =
            ctx.getSystemService(StringLookup.decode("", "")) as ConnectivityManager
        // With no active NetworkInfo, or a type other than Wi-Fi or mobile, the result is NONE.
        val activeNetwork =
            connectivityManager.activeNetworkInfo ?: return NetworkType.NONE
        return when (activeNetwork.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.CELLULAR
            else -> NetworkType.NONE
        }
    }

    // Rates the mobile connection: 4 for LTE, 3 for 3G types, 2 otherwise;
    // roaming drops LTE and EVDO_0 to 2
    fun getMobileNetworkGeneration(
        ctx: Context,
        networkInfo: NetworkInfo
    ): Int {
        // The subtype comes from the NetworkInfo passed in, which need not be the active network;
        // only the roaming flag is read live from TelephonyManager.
        val subtype = networkInfo.subtype
        val telephonyManager =
            ctx.getSystemService(StringLookup.decode("", "")) as TelephonyManager
        return when (subtype) {
            TelephonyManager.NETWORK_TYPE_LTE -> {
                if (telephonyManager.isNetworkRoaming) {
                    2
                } else {
                    4
                }
            }

            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_HSDPA -> 3

            TelephonyManager.NETWORK_TYPE_EVDO_0 -> if (telephonyManager.isNetworkRoaming) {
                2
            } else {
                3
            }

            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> 2

            TelephonyManager.NETWORK_TYPE_CDMA -> {
                telephonyManager.isNetworkRoaming
                2
            }

            else -> 2
        }
    }

    fun getLocalIpAddress(useIPv4: Boolean = true): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            // addFirst reverses the collected order, so addresses of the last enumerated interface
            // are examined first.
            val addrList = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {
                val iface = interfaces.nextElement()
                // Interfaces that are down or loopback are skipped entirely, not only their
                // loopback addresses.
                if (iface.isUp && !iface.isLoopback) {
                    val addrs = iface.inetAddresses
                    while (addrs.hasMoreElements()) addrList.addFirst(addrs.nextElement())
                }
            }

            for (addr in addrList) {
                if (!addr.isLoopbackAddress) {
                    val sAddr = addr.hostAddress
                    if (sAddr != null) {
                        val isIPv4 = sAddr.indexOf(':') < 0

                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                // With zone removal, "fe80::1%wlan0" becomes "FE80::1";
                                // Locale.ROOT keeps the uppercase result independent of the device
                                // language.
                                val delim = sAddr.indexOf('%')
                                // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase(Locale.ROOT) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(
                                    Locale.ROOT
                                )
                            }
                        }
                    }
                }
            }
        } catch (exc: SocketException) {
            exc.printStackTrace()
        }

        // Empty when no address of the requested family exists or enumeration throws a
        // SocketException.
        return ""
    }

    /**
     * Unlike getLocalIpAddress, this scans interfaces in enumeration order and also looks at
     * interfaces that are down. It uppercases IPv6 with the default locale, so the result can
     * differ in case rules between devices.
     */
    fun getHostIpAddress(useIPv4: Boolean): String? {
        try {
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = !sAddr.contains(":")
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if ((delim < 0)) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(
                                    0,
                                    delim
                                ).uppercase(Locale.getDefault())
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
        } // exceptions are ignored
        // Failure and no match both give an empty string, never null, despite the nullable return
        // type.
        return ""
    }

    // Encodes the string with a fixed charset, or returns null on failure
    fun stringToBytes(bits: String): ByteArray? {
        var bTest: ByteArray?
        try {
            // Any exception, such as an unsupported or invalid charset name, leaves the result
            // null rather than propagating.
            val encoder = Charset.forName(StringLookup.decode("", ""))
            bTest = bits.toByteArray(encoder)
        } catch (ex: Exception) {
            bTest = null
        }

        return bTest
    }

    fun bytesToHex(hash: ByteArray): String? {
        val hexString = StringBuilder()
        for (i in hash.indices) {
            // Masking with 0xff turns a signed byte into 0..255, so -1 becomes "ff" and then "FF",
            // and 10 becomes "a".
            val hex = Integer.toHexString(0xff and hash[i].toInt())
            // A single hex digit gets the decoded prefix first, so each byte's output starts with
            // that prefix when it is under 16.
            if (hex.length == 1) hexString.append(StringLookup.decode("", ""))
            hexString.append(hex.uppercase(Locale.getDefault()))
        }
        return hexString.toString()
    }

    /**
     * Offline means getNetworkType found no cellular or Wi-Fi transport. On Marshmallow and later
     * an Ethernet-only connection therefore counts as offline.
     */
    fun isOffline(ctx: Context): Boolean {
        return getNetworkType(ctx) == NetworkType.NONE
    }

    @Throws(IOException::class)
    fun readUtf8File(filename: String?): String? {
        // A missing file throws from the FileInputStream constructor before the try, so nothing
        // needs closing in that case.
        val inputStream = BufferedInputStream(FileInputStream(filename), 1024)
        try {
            val out = ByteArrayOutputStream(1024)
            val buffer = ByteArray(1024)
            var n: Int
            var offset = 0
            var hasBom = false
            // The file is read in 1024-byte chunks, and offset counts the bytes read so far so the
            // mark check runs only on the first chunk.
            while ((inputStream.read(buffer).also { n = it }) != -1) {
                // skip a UTF-8 byte order mark at the start of the file
                if (offset == 0 && buffer[0] == 0xef.toByte() && buffer[1] == 0xbb.toByte() && buffer[2] == 0xbf.toByte()) {
                    // The three mark bytes are dropped from the output, and the rest of the first
                    // chunk is kept.
                    out.write(buffer, 3, n - 3)
                    hasBom = true
                } else out.write(buffer, 0, n)
                offset += n
            }
            if (hasBom) {
                return String(out.toByteArray(), Charsets.UTF_8)
            } else {
                return String(out.toByteArray(), Charsets.UTF_8)
            }
        } finally {
            // Errors from close are swallowed so they cannot hide the result or an earlier read
            // exception.
            try {
                inputStream.close()
            } catch (ignored: Exception) {
            }
        }
    }

    private fun getWifiInfo(context: Context): WifiInfo? {
        // The service is looked up on the application context, not the caller's context.
        val wifiManager =
            context.applicationContext.getSystemService(StringLookup.decode("", ""))
                    as WifiManager
        return wifiManager.connectionInfo
    }

    val wifiBssid: String?
        get() {
            // The non-null assertion throws if AppContextHolder has no context. A null connection
            // info yields a null BSSID.
            return getWifiInfo(AppContextHolder.context!!)?.bssid
        }
}
