/*
 * Turns each battery broadcast into a BatteryInfo for an optional listener: onReceive reads the
 * Intent's extras, adds capacity from readCapacity's reflection and passes the result on, while
 * createFilter supplies the registration filter.
 */
package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ad.resolve.StringLookup.lookup

/**
 * 一个用于接收电池状态变化的广播接收器。
 */
class BatteryReceiver() : BroadcastReceiver() {
    /**
     * When null, each broadcast is still parsed but the result is discarded.
     */
    var listener: BatteryListener? = null

    /**
     * 通过反射读取电池容量，失败时返回 0。
     *
     * @param context [Context] 对象。
     * @return 一个 `double` 值，表示电池容量。
     */
    fun readCapacity(context: Context): Double {
        // One looked-up class name serves both to construct the instance and to find the method.
        val className = lookup("", "")
        var capacity: Double
        try {
            val powerInstance: Any = Class.forName(className).getConstructor(Context::class.java).newInstance(context)

            capacity = Class.forName(className)
                .getMethod(lookup("", ""))
                .invoke(powerInstance) as Double
        } catch (e: Exception) {
            e.printStackTrace()
            // With a capacity of 0.0, BatteryInfo's ratio getters divide 0 by 0 and give NaN.
            capacity = 0.0
        }
        return capacity
    }

    /**
     * 创建一个用于接收电池状态变化的 [IntentFilter]。
     *
     * @return 一个 [IntentFilter] 对象。
     */
    fun createFilter(): IntentFilter {
        return IntentFilter(lookup("", ""))
    }

    /**
     * 当接收到电池状态变化时调用。
     *
     * @param context 包含广播接收器的上下文。
     * @param intent  包含电池状态变化的信息。
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val health = intent!!.getIntExtra(lookup("", ""), -1)
        val status = intent.getIntExtra(lookup("", ""), -1)
        val temperature = intent.getIntExtra(lookup("", ""), -1).toFloat()

        var temp = temperature
        // Values above 100 are taken as tenths of a degree, so 250 becomes 25.0, while 80 or the
        // -1 default pass unchanged.
        if (temperature > 100) {
            temp = temperature / 10
        }
        // This throws if the Intent has no extras, and a missing key reads as 0 rather than -1.
        val current = intent.extras!!.getInt(lookup("", ""))
        val total = intent.extras!!.getInt(lookup("", ""))
        val voltage = intent.getIntExtra(lookup("", ""), -1)

        listener?.onBatteryChanged(
            BatteryInfo(
                health, temp, voltage,
                readCapacity(context!!),
                total, current, status
            )
        )
    }

    /**
     * 一个用于处理电池状态变化的接口。
     */
    interface BatteryListener {
        /**
         * 当电池状态发生变化时调用。
         */
        fun onBatteryChanged(batteryInfo: BatteryInfo)
    }
}
