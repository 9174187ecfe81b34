package app.media

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.os.PowerManager
import android.provider.Settings
import app.android.util.AppContextHolder

/**
 * The device and audit switches of the SDK config (read after AnalyticsFacade.getSdkConfig()),
 * and the device id that goes with them. Until the SDK hands a switch over, it has the value the
 * app runs with when it is listed in the store: on line, nothing blocked. The mode switches are the
 * ones PlacementStore.refresh() last loaded.
 */
object DeviceInfoHolder {
    /** The app is listed (not under review): the features gated on it are open. */
    @JvmStatic
    fun isShelvesOn(): Boolean = true

    @JvmStatic
    fun isOffline(): Boolean = false

    /** The screen and system broadcasts may be listened to. */
    @JvmStatic
    fun isSupported(): Boolean = true

    @JvmStatic
    fun isBlocked(): Boolean = false

    /** The restricted ("pure") mode, as the SDK config last refreshed it. */
    @JvmStatic
    fun isRestricted(): Boolean = PlacementStore.isRestricted()

    /** In the restricted mode, whether MainActivity has its third tab. */
    @JvmStatic
    fun hasExtraTab(): Boolean = PlacementStore.hasExtraTab()

    /** The SDK knows this device (its id is there). */
    @JvmStatic
    fun hasDeviceInfo(): Boolean = getDeviceId().isNotEmpty()

    /** The device's info has passed its validity. */
    @JvmStatic
    fun isExpired(): Boolean = false
    /** The screen is on (the keep-screen ad view shows only then); false before the app context is there. */
    @JvmStatic
    fun isScreenOn(): Boolean =
        AppContextHolder.context?.getSystemService(PowerManager::class.java)?.isInteractive ?: false

    @JvmStatic
    fun isKeyguardLocked(): Boolean =
        AppContextHolder.context?.getSystemService(KeyguardManager::class.java)?.isKeyguardLocked ?: false

    /** The device's Android id, or "" before the app context is there. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getDeviceId(): String {
        val context = AppContextHolder.context ?: return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }
}
