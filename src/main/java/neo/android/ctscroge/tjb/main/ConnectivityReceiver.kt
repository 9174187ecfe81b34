/*
 * Waits for the network to come back, then stops listening; if the fragment's page is resumed, it
 * clears the Wi-Fi error view and restarts the ping probe.
 */
package neo.android.ctscroge.tjb.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.device.NetworkUtils
import app.android.util.hideView

class ConnectivityReceiver(
    private val fragment: PureNetworkSpeedTestFragment
) : BroadcastReceiver() {

  override fun onReceive(
      context: Context?,
      intent: Intent?,
  ) {
    if (NetworkUtils.isNetworkConnected()) {
      // Unregisters before the resume check, so a paused page also stops listening.
      fragment.requireActivity().unregisterReceiver(this)
      if (!fragment.isPageResumed) return

      fragment.waitingForWifi = false
      fragment.binding.viewWiFiError.hideView()
      fragment.pingProbe?.start()
    }
  }
}
