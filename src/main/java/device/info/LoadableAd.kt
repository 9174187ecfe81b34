/*
 * Collects device and network details for ad requests, each function reading on its own from
 * Android or JVM APIs. The only shared state is the app context from AppContextHolder and the
 * lazily decoded permission list. Every lookup string is resolved at call time through
 * StringLookup.decode. Network and reflection failures come back as null or false instead of being
 * thrown.
 */
package device.info

import android.content.pm.PackageManager
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder

import java.io.FileInputStream
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections

object LoadableAd {
    /**
     * Walks the requested permissions in manifest order and keeps only those found in
     * knownPermissions. A decoded separator goes between entries but never before the first. The
     * result is empty when nothing matches or the package info lists no permissions.
     */
    fun getKnownRequestedPermissions(): String {
        val pkgManager = AppContextHolder.requireContext().packageManager
        val builder = StringBuilder()
        pkgManager.getPackageInfo(
            AppContextHolder.requireContext().packageName,
            PackageManager.GET_PERMISSIONS
        )
            ?.requestedPermissions?.forEach { permission ->
                if (permission in knownPermissions) {
                    if (builder.isNotEmpty()) {
                        builder.append(StringLookup.decode("", ""))
                    }
                    builder.append(permission)
                }
            }
        return builder.toString()
    }

    fun getMacAddress(): String? {
        try {
            val networkInterfaces = NetworkInterface.getNetworkInterfaces()
            while (networkInterfaces.hasMoreElements()) {
                val networkInterface = networkInterfaces.nextElement()
                val hardwareAddress = networkInterface.hardwareAddress
                if (!((hardwareAddress == null) || (hardwareAddress.isEmpty()))) {
                    val builder = StringBuilder()

                    for (aMac in hardwareAddress) {
                        // Each byte of the hardware address is formatted with a decoded pattern
                        // and appended in order.
                        val format = String.format(StringLookup.decode("", ""), aMac)
                        builder.append(format)
                    }

                    // Drops the last character of the joined text left by the per-byte format.
                    if (builder.isNotEmpty()) {
                        builder.deleteCharAt(builder.length - 1)
                    }

                    // Only an interface whose name equals the decoded name is returned. Addresses
                    // built for other interfaces are thrown away, and null results when none
                    // matches or enumeration throws SocketException.
                    if (networkInterface.name == StringLookup.decode("", "")) {
                        return builder.toString()
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Decoded once on first access, then reused for every membership check in
     * getKnownRequestedPermissions.
     */
    val knownPermissions: Collection<String> by lazy {
        listOf(
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
            StringLookup.decode("", ""),
        )
    }

    // Reads the whole file and strips trailing zero bytes before decoding it as UTF-8
    @JvmStatic
    fun readTrimmedFileContent(): String = (FileInputStream(StringLookup.decode("", "")).buffered().use { stream ->
        stream.readBytes()
    }.dropLastWhile { it == 0.toByte() }.toByteArray()).toString(Charsets.UTF_8)

    @JvmStatic
    fun getSystemProperty(key: String): String? {
        return try {
            // The Class object is passed as the invoke receiver, so this works only for a static
            // method taking one String. A missing class or method, or a non-String result, yields
            // null.
            val clazz = Class.forName(StringLookup.decode("", ""))
            val getMethod = clazz.getMethod(StringLookup.decode("", ""), String::class.java)
            getMethod.invoke(clazz, key) as? String
        } catch (ex: Exception) {
            null
        }

    }

    // Every interface that is up is checked
    fun hasVpnInterface() = try {
        // Collections.list turns the enumeration into a list, and any stops at the first up
        // interface whose name contains one of the three decoded fragments.
        Collections.list(NetworkInterface.getNetworkInterfaces()).any { networkInterface ->
            networkInterface.isUp && networkInterface.name.run {
                contains(StringLookup.decode("", "")) || contains(StringLookup.decode("", "")) || contains(StringLookup.decode("", ""))
            }
        }
    } catch (_: SocketException) {
        // A failed enumeration is reported as false rather than thrown.
        false
    }


}
