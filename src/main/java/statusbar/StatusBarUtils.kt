package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * The status bar of the app's screens: its height (pages pad their top bars by it), a transparent bar that
 * the page draws under, a coloured bar, and full screen. `changeStatusBarFontColor` asks for dark status-bar
 * text and icons, for light pages.
 */
object StatusBarUtils {

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Lays the page out under a transparent status bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, changeStatusBarFontColor: Boolean) {
        setStatusBarColor(activity, Color.TRANSPARENT, changeStatusBarFontColor)
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    /** Gives the status bar [color], with the page laid out below it. */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, changeStatusBarFontColor: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = changeStatusBarFontColor
    }

    /** Hides the status bar (it comes back with a swipe) or shows it again. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.statusBars())
        } else {
            controller.show(WindowInsetsCompat.Type.statusBars())
        }
    }
}
