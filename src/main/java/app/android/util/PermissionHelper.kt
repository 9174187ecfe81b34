package app.android.util

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import prefs.PrefsStore

/**
 * The location permission that Wi-Fi scanning needs. Once the user has turned the system prompt down,
 * screens send them to the app's settings page instead of asking again; the device-scan screens also
 * remember that they asked once.
 */
object PermissionHelper {
    private const val KEY_REQUESTED = "location_permission_requested"

    /** Whether the user has turned the location prompt down before. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)

    /** Remembers that the permission prompt has been shown. */
    @JvmStatic
    fun markRequested() = PrefsStore.putBoolean(KEY_REQUESTED, true)

    /** Whether the permission prompt has been shown before. */
    @JvmStatic
    fun wasRequested(): Boolean = PrefsStore.getBoolean(KEY_REQUESTED, false)
}
