/*
 * Stand-in for device.DeviceInfo of the device and attribution SDK the app links (not to be had):
 * the device values the server's common params carry, read from Android where it tells them
 * (Build, Settings.Secure) and left empty where only the SDK knew them (OAID, MAC, IMEI).
 * `identity()`/`status()` are the SDK's grouped views of the same values (AnalyticsFacade.getDeviceInfo()).
 */
package device

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.android.util.AppContextHolder
import java.util.Locale

object DeviceInfo {
    /** The package name to report instead of the real one; none here. */
    @JvmStatic
    fun getPkgNameOverride(): String? = null

    @JvmStatic
    fun getOaid(): String? = null

    @JvmStatic
    fun getRom(): String = Build.MANUFACTURER.lowercase(Locale.ROOT)

    @JvmStatic
    fun getRomVer(): String = Build.DISPLAY ?: ""

    @JvmStatic
    fun getMac(): String? = null

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String {
        val context = AppContextHolder.context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getImei(): String? = null

    /** Network type code; 0 = unknown. */
    @JvmStatic
    fun getNt(): Int = 0

    /** Carrier network type code; 0 = unknown. */
    @JvmStatic
    fun getCnt(): Int = 0

    /** Country code of the device's locale. */
    @JvmStatic
    fun getCc(): String = Locale.getDefault().country

    @JvmStatic
    fun identity(): Identity = Identity

    @JvmStatic
    fun status(): Status = Status

    /** The device's ids, and whether the app may read its location (a location permission is granted). */
    object Identity {
        fun getImei(): String? = DeviceInfo.getImei()
        fun getOaid(): String? = DeviceInfo.getOaid()
        fun getAndroidId(): String = DeviceInfo.getAndroidId()
        fun getMacAddress(): String? = DeviceInfo.getMac()
        fun isLocationAllowed(): Boolean {
            val context = AppContextHolder.context ?: return false
            return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    /** The device's state: network type code (0 = unknown) and model. */
    object Status {
        fun getNetworkType(): Int = DeviceInfo.getNt()
        fun getDeviceModel(): String = Build.MODEL
    }
}
