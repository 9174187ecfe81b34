/*
 * Routes ping probe results to the speed-test fragment: failure hides the loading view, success
 * starts the nearest-server search.
 */
package neo.android.ctscroge.tjb.main

import speedtest.PingProbe
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ErrorLaunchCoroutine(
    private val fragment: PureNetworkSpeedTestFragment
) : PingProbe.PingListener {

    override fun onError() {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.hideLoading()
        }
    }

    override fun onSuccess() {
        // Runs on the calling thread, unlike onError, which switches to Dispatchers.Main.
        fragment.findNearestServer()
    }
}
