/*
 * Waits for a broadcast that finds the network connected. It then unregisters itself and, only if
 * the fragment is resumed and still awaiting the network, hides the error view and starts the
 * speed thread.
 */
package com.b.w.mob.ui.wifiopt

import app.device.NetworkUtils
import app.android.util.hideView

class ConnectivityReceiver(private val fragment: PureNetworkSpeedTestFragment) : android.content.BroadcastReceiver() {
    override fun onReceive(context: android.content.Context?, intent: android.content.Intent?) {
        if (NetworkUtils.isNetworkConnected()) {
            // Removal comes before the resume check, so a connection seen while paused drops the
            // receiver without starting the test.
            fragment.requireActivity().unregisterReceiver(this)
            fragment.connectivityReceiver = null
            if (!fragment.isResumed || !fragment.awaitingNetwork) return
            fragment.awaitingNetwork = false
            fragment.binding.errorView.hideView()
            fragment.speedThread?.start()
        }
    }
}
