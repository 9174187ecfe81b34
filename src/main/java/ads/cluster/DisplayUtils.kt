/*
 * Keeps one process-wide context and an optional ad config, and builds screen sizes, dp/px
 * conversions and local start-of-day timestamps from them.
 */
package ads.cluster

import android.annotation.SuppressLint
import android.content.Context
import java.util.Calendar

@SuppressLint("StaticFieldLeak")
object DisplayUtils {

    var appContext: Context? = null
    var config: AdConfig? = null

    val defaultConfig: AdConfig by lazy { AdConfig.Builder().build() }

    /**
     * Throws if appContext was never set, so every display helper here needs it assigned first.
     */
    fun requireContext(): Context = appContext!!

    /**
     * Multiplies by the display density and adds 0.5, so 10 dp at density 2 gives 20.5.
     */
    fun dpToPx(dp: Float): Float = (dp * requireContext().resources.displayMetrics.density) + 0.5f

    fun pxToDp(px: Float): Float = (px / requireContext().resources.displayMetrics.density) + 0.5f

    /**
     * Falls back to a default built lazily from an empty Builder.
     */
    fun getConfigOrDefault(): AdConfig = config ?: defaultConfig

    /**
     * Clears hour, minute, second and millisecond in the default time zone, so any moment maps to
     * that day's local midnight.
     */
    fun getStartOfDay(timestamp: Long): Long = Calendar.getInstance().apply {
        timeInMillis = timestamp
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    fun getScreenHeight(): Int = requireContext().resources.displayMetrics.heightPixels

    fun getScreenWidth(): Int = requireContext().resources.displayMetrics.widthPixels
}
