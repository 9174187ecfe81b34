/*
 * Stand-in for device.DeviceInfo of the device and attribution SDK the app links (not to be had):
 * the device values the server's common params carry, read from Android where it tells them
 * (Build, Settings.Secure) and left empty where only the SDK knew them (OAID, MAC, IMEI).
 */
package device

import android.annotation.SuppressLint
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
}
