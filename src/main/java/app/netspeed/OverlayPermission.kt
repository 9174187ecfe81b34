/*
 * Reports whether overlay windows may be drawn; before API 23 no runtime grant exists, so it
 * returns true.
 */
package app.netspeed

import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * 悬浮窗权限检查
 */
object OverlayPermission {
    fun canDrawOverlays(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
        return Settings.canDrawOverlays(context)
    }
}
