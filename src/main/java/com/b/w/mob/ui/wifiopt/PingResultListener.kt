/*
 * Handles ping results: failure clears the fragment's state on the main thread, and success goes
 * on to choose the nearest server.
 */
package com.b.w.mob.ui.wifiopt

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import speedtest.PingProbe.PingListener

class PingResultListener(private val fragment: PureNetworkSpeedTestFragment) : PingListener {
    override fun onError() {
        fragment.lifecycleScope.launch(Dispatchers.Main) { fragment.clearState() }
    }

    override fun onSuccess() {
        fragment.chooseNearestServer()
    }
}
