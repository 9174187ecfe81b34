package battery

import android.content.Intent
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore

/** Posted on the event bus when the charger is plugged in or out; the home tab shows the charge red packet on it. */
data class ChargeStateEvent(val isCharging: Boolean) {

    /** A [ChargeReceiver]'s listener that posts each charge change as a [ChargeStateEvent]. */
    object Poster : ChargeListener {
        override fun onChargeChanged(intent: Intent) {
            ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
                .postEvent(ChargeStateEvent::class.java.name, ChargeStateEvent(intent.action == Intent.ACTION_POWER_CONNECTED), 0L)
        }
    }
}
