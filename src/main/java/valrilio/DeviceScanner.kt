/*
 * Finds devices on the local subnet by pinging every host number from 1 to 255 under the local
 * address prefix, then asking each host that answers for its NetBIOS name and MAC address. The MAC
 * address picks a vendor from MacVendorCache, or the NetBIOS name is used when no MAC is found.
 * Each scan runs its pings on its own thread pool and collects results in shared synchronized
 * lists. The scanning flag stops a second scan from starting while one runs. Callers should set
 * deviceCallback and scanCompleteCallback before calling scanSubnet, which blocks until every
 * queued ping task has finished.
 */
package valrilio

import app.ad.resolve.StringLookup
import app.imageengine.NetworkUtils
import com.app.ui_valrilio.data.DevInfo
import netbios.NetbiosAddress
import logging.Logger
import valrilio.vendor.MacVendorCache
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min

object DeviceScanner{
    private val LOG_TAG = StringLookup.lookup("", "")
    private val UNKNOWN_NAME = StringLookup.lookup("", "")
    private val PING_COMMAND_FORMAT = StringLookup.lookup("", "")
    private val CPU_COUNT = Runtime.getRuntime().availableProcessors()
    /**
     * Keeps the core size between 2 and 4: with 8 CPUs, min(7, 4) = 4 and max(2, 4) = 4; with 2
     * CPUs, min(1, 4) = 1 and max(2, 1) = 2.
     */
    private val POOL_CORE_SIZE = max(2, min(CPU_COUNT - 1, 4))
    // A new pool for each scan: a scan shuts its pool down to wait for its tasks
    private fun newExecutor() = ThreadPoolExecutor(
        POOL_CORE_SIZE,
        255,
        2000,
        TimeUnit.MILLISECONDS,
        ArrayBlockingQueue(POOL_CORE_SIZE),
        ThreadPoolExecutor.DiscardPolicy()
    )

    /**
     * Read once when the object is first used, so later address changes are not seen by scans.
     */
    private val LOCAL_IP = NetworkUtils.getLocalIpAddress()

    /**
     * Holds the current scan's results. Worker threads add to it, and it is cleared only when the
     * next scan starts.
     */
    private val foundDevices = Collections.synchronizedList(mutableListOf<DevInfo>())
    private val pendingIps = Collections.synchronizedList(mutableListOf<String>())

    var deviceCallback: (DevInfo) -> Unit = {}
    var scanCompleteCallback: (List<DevInfo>) -> Unit = {}

    var scanning = AtomicBoolean(false)

    /**
     * Always returns a node with ip set. If any lookup throws, the node keeps whatever fields were
     * filled before the failure.
     */
    fun queryDevice(ip:String):DevInfo{
        val node = DevInfo()

        node.ip = ip

        try {
            val netbiosAddress = NetbiosAddress.getByName(ip)
            val mac = resolveMacAddress(netbiosAddress)
            node.mac = mac

            var hName = netbiosAddress.hostName

            // The alias is left blank when the name equals the unknown marker or contains the
            // looked-up substring.
            if (hName != UNKNOWN_NAME) {
                hName = if (hName.contains(StringLookup.lookup("", ""))) "" else hName
            } else {
                hName = ""
            }
            node.alias = hName

            if (mac.isNotEmpty()){
                // A cache miss leaves vendor and macTy at their DevInfo defaults.
                MacVendorCache.getDevice(MacVendorCache.normalizeOui(mac))?.let {
                    node.vendor = it.vendor
                    node.macTy = it.macType
                }
            }else{
                val venderName = netbiosAddress.netbiosName
                node.vendor = if (venderName != UNKNOWN_NAME) venderName else ""
            }
        }catch (e:Exception){

        }
        return node
    }

    fun getSubnetPrefix(ip: String): String? {
        return if (ip == "") {
            // Keeps everything up to and including the last separator. If the separator is absent,
            // lastIndexOf gives -1, so substring(0, 0) returns an empty prefix.
            null
        } else ip.substring(0, ip.lastIndexOf(StringLookup.lookup("", "")) + 1)
    }

    fun getMacAddress(paramInetAddress: InetAddress?): String {
        var str = ""
        try {
            // Only finds an interface whose address belongs to this machine, so remote hosts give
            // an empty string here.
            val networkInterface = NetworkInterface.getByInetAddress(paramInetAddress)
                ?: return ""
            val macAbyte = networkInterface.hardwareAddress
            if (macAbyte == null || macAbyte.isEmpty()) return ""
            val mac = StringBuilder()
            for (i in macAbyte.indices) {
                val format = StringLookup.lookup("", "")
                val args =
                    arrayOf<Any?>(macAbyte[i], if (i < macAbyte.size - 1) StringLookup.lookup("", "") else "")
                mac.append(String.format(format, *args))
            }
            str = mac.toString()
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        return str.uppercase(Locale.ROOT)
    }

    /**
     * Tries the NetBIOS-resolved hardware address first. If that throws, it falls back to the
     * local interface lookup, and the result is uppercased in both cases.
     */
    fun resolveMacAddress(netbiosAddress: NetbiosAddress): String {
        var mac = ""
        try {
            netbiosAddress.resolve()
            if (netbiosAddress.address != null) {
                mac = formatMacAddress(netbiosAddress.address)
            }
        } catch (ignored: Exception) {
            try {
                if (netbiosAddress.inetAddress != null) {
                    mac = getMacAddress(netbiosAddress.inetAddress)
                }
            } catch (ignored1: Exception) {
            }
        }
        return ( mac.uppercase(Locale.ROOT) )
    }

    fun formatMacAddress(macArr: ByteArray): String {
        val mac = StringBuilder()
        // Digits are not zero-padded: the bytes 0x05 and 0xFF give "5:ff", which resolveMacAddress
        // uppercases to "5:FF".
        for (b in macArr) {
            mac.append(':').append(Integer.toHexString(b.toInt() and 255))
        }

        // Drops the leading ':'. An empty array throws here, and resolveMacAddress catches that
        // and falls back.
        return mac.substring(1)
    }

    fun pingHost(ip: String): Boolean {
        var process: Process? = null
        try {
            val command = String.format(PING_COMMAND_FORMAT, ip)
            process = Runtime.getRuntime().exec(command) ?: return false
            val accessStreamReader = BufferedReader(InputStreamReader(process.inputStream))
            var line: String? = accessStreamReader.readLine()
            while (line != null) {
                // A single line containing either marker counts as a reply. The process is not
                // waited on, and the finally block destroys it even after an early return.
                if (line.contains(StringLookup.lookup("", "")) || line.contains(StringLookup.lookup("", ""))
                ) {
                    return true
                }
                line = accessStreamReader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            process?.destroy()
        }
        return false
    }

    @Suppress("unused")
    fun isReachable2(ip: String): Boolean {
        try {
            val address = InetAddress.getByName(ip)
            // Waits at most 800 milliseconds for a reply.
            return address.isReachable(800)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    @Suppress("unused")
    fun scanSubnet() {
        if (scanning.get()) return

        Logger.tag(LOG_TAG).log(StringLookup.lookup("", ""))
        foundDevices.clear()
        scanning.set(true)

        val mLOCAL_IP_PREFIX = getSubnetPrefix(LOCAL_IP)
        val executor = newExecutor()

        // The pendingIps check skips any address that is still queued or being probed.
        for (i in 1..255) {
            val targetIp = mLOCAL_IP_PREFIX + i
            if (pendingIps.contains(targetIp)) {
                continue
            }
            pendingIps.add(targetIp)
            executor.execute {
                if (pingHost(targetIp)) {
                    val node = queryDevice(targetIp)
                    Logger.tag(StringLookup.lookup("", "")).log(
                        StringLookup.lookup("", "") + node + " "
                    )
                    // Duplicates are judged by DevInfo equality. deviceCallback runs on a pool
                    // thread, not on the thread that called scanSubnet.
                    if (!foundDevices.contains(node)) {
                        foundDevices.add(node)
                        deviceCallback(node)
                    }
                }
            }
        }

        // Shutting down stops new tasks, and the loop below spins until all accepted tasks are
        // done.
        executor.shutdown()
        while (!executor.isTerminated) {
            // Wait for all tasks to complete
        }
        Logger.tag(LOG_TAG).log(StringLookup.lookup("", ""))
        pendingIps.clear()

        // Passes the shared list itself rather than a copy, so the next scan will clear it.
        scanCompleteCallback(foundDevices)
        scanning.set(false)
    }

}
