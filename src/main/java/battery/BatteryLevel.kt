/*
 * Reads a battery level by reflection, building a class named by lookup with the Context and
 * truncating the Double from a looked-up method to Int.
 */
package battery

import android.annotation.SuppressLint
import android.content.Context
import app.ad.resolve.StringLookup.lookup

/**
 * A simple class to get battery level with reflecting.
 */
object BatteryLevel {
    @SuppressLint("PrivateApi")
    fun getLevel(context: Context): Int {
        var level = 0
        try {
            val powerInstance =
                Class.forName(lookup("", ""))
                    .getConstructor(Context::class.java)
                    .newInstance(context)

            level = (Class.forName(lookup("", ""))
                .getMethod(lookup("", ""))
                .invoke(powerInstance) as Double).toInt()
        } catch (ignored: Exception) {

        }
        // Any exception along the way leaves the result at 0.
        return level
    }
}
