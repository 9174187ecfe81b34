/*
 * Callback that ChargeReceiver hands each received Intent to, unparsed.
 */
package battery

import android.content.Intent

interface ChargeListener {
    fun onChargeChanged(intent: Intent)
}
