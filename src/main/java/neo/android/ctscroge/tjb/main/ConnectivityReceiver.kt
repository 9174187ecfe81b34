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
      fragment.requireActivity().unregisterReceiver(this)
      if (!canStartTest(fragment)) return

      fragment.receiverRegistered = false
      fragment.binding.speedTestView.hideView()
      fragment.thread?.start()
    }
  }
}
