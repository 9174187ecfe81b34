package battery

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.ad.resolve.StringLookup.lookup

/**
 * 一个用于接收电池充电状态变化的广播接收器。
 * 通过 [ChargeListener] 接口回调收到的广播。
 *
 * @param onChargeChangedListener 一个实现了 `ChargeListener` 接口的监听器，用于接收充电状态变化的回调信息。
 */
class ChargeReceiver(private val onChargeChangedListener: ChargeListener) : BroadcastReceiver() {
    /**
     * 创建一个 `IntentFilter` 对象，用于注册广播接收器以监听电池充电状态变化。
     *
     * @return 一个 `IntentFilter` 对象，包含电池充电状态变化的广播动作。
     */
    fun createFilter(): IntentFilter {
        return IntentFilter().apply {
            addAction(lookup("", ""))
        }
    }

    /**
     * 当接收到广播时会调用该方法。
     *
     * @param context 上下文对象。
     * @param intent  包含广播动作的 `Intent` 对象。
     */
    override fun onReceive(context: Context, intent: Intent) {
        onChargeChangedListener.onChargeChanged(intent)
    }
}
