/*
 * Works out once whether Build.DEVICE and Build.BRAND both match two resolved strings and caches
 * the answer, and supplies the PendingIntent immutability flag for the running API level.
 */
package app.netspeed

import android.app.PendingIntent
import android.os.Build
import app.ad.resolve.StringLookup as Strings

/**
 * 设备信息检测工具
 */
object DeviceInfo {
    /**
     * Guards the lazy check in isTargetDevice; both fields are public, so setting isChecked to
     * false forces the next read to re-check.
     */
    @JvmField
    var isChecked = false
    @JvmField
    var targetDevice = false

    val immutableFlag: Int
        get() {
            // FLAG_IMMUTABLE exists only from API 23; older versions get 0, adding no flag.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        }

    val isTargetDevice: Boolean
        get() {
            if (!isChecked) {
                targetDevice = false
                if (Build.DEVICE == Strings.resolve("", "") && Build.BRAND == Strings.resolve("", "")) {
                    targetDevice = true
                }
                isChecked = true
            }
            return targetDevice
        }
}
