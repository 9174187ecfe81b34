/*
 * Shows a home screen with the nearby Wi-Fi list and the latest speed-test result. initView wires
 * the list adapter, the enable button, a collector on homeState and a FlowBusCore subscription
 * that writes speed-test events into homeState, then calls requestWifiScan. requestWifiScan needs
 * fine-location permission; with it, it shows cached unique scan results or registers a
 * scan-results receiver kept in scanReceiver and starts a scan, and without it, it shows the
 * location-off status panel. Returns from the settings page (code 1002) and the permission dialog
 * (code 1003) retry the scan, onDestroyView unregisters any pending receiver, and onResume
 * refreshes the connected SSID label and the Wi-Fi-off panel.
 */
package neo.android.ctscroge.tjb.main

import ad.keepscreen.WifiScanner
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.android.util.PermissionHelper
import app.android.util.hideView
import app.android.util.showView
import app.api.ActivityTracker
import listener.OnListItemClickListener
import app.imageengine.NetworkUtils
import app.wifi.SpeedTestEvents as SpeedTestResult
import app.wifi.WifiHelper
import app.wifi.WifiScanItem
import statusbar.StatusBarUtils
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.bus.ApplicationScopeViewModelProvider
import com.b.w.mobile.ui.core.bus.FlowBusCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.databinding.FragmentPureHomeBinding

class PureHomeFragment : BaseFragment<FragmentPureHomeBinding>() {
    override val pageName: String
        get() = "pure_home"

    /**
     * Lazy, so requireActivity is only called on first use in initView, once the fragment is
     * attached.
     */
    private val wifiAdapter by lazy {
        PureHomeWifiListAdapter(requireActivity())
    }

    private val viewModel: PureHomeViewModel by viewModels()
    /**
     * Non-null only while a scan-results receiver is registered; requestWifiScan checks it to
     * avoid registering twice, and both the receiver itself and onDestroyView clear it after
     * unregistering.
     */
    private var scanReceiver: BroadcastReceiver? = null

    override fun initView() {
        binding.wifiRecyclerView.adapter = wifiAdapter
        wifiAdapter.setListener(object : OnListItemClickListener<WifiScanItem> {
            override fun onItemClick(item: WifiScanItem, position: Int) {
                // Item and position are unused; every click starts the same intent, whose action
                // comes from StringLookup.lookup.
                activity?.startActivity(Intent(StringLookup.lookup("", "")))
            }
        })

        // The Wi-Fi radio is checked before permission: if Wi-Fi is off, the user is only sent to
        // the system Wi-Fi settings and the permission steps are skipped.
        binding.enableWifiButton.setOnClickListener { v ->
            if (!WifiScanner.isWifiEnabled()) {
                context?.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                return@setOnClickListener
            }

            // When a rationale is due, the app details settings page is opened with code 1002,
            // whose return triggers requestWifiScan in onActivityResult; otherwise the runtime
            // dialog is requested with code 1003.
            if (PermissionHelper.shouldShowRationale(requireActivity())) {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", context?.packageName, null)
                ActivityTracker.broadcastEnabled = false
                startActivityForResult(intent, 1002)

            } else {
                requestLocationPermission(1003)
            }
        }

        lifecycleScope.launch {
            // A null state means no test has run yet: untested icon, placeholder text and a hidden
            // value label; otherwise desc and unit of the SpeedTestResult fill the labels.
            viewModel.homeState.collect {
                run {
                    if (it == null) {
                        binding.speedIcon.setImageResource(R.drawable.ic_speed_untested)
                        binding.speedText.text = "未测速"
                        binding.speedValueText.hideView()
                    } else {
                        binding.speedIcon.setImageResource(R.drawable.ic_speed_tested)
                        binding.speedText.text = it.desc
                        binding.speedValueText.showView()
                        binding.speedValueText.text = it.unit
                    }
                }
            }
        }

        binding.speedTestButton.setOnClickListener {
            // 启动网络测速Activity
            startActivity(Intent(requireContext(), PureNetworkSpeedTestActivity::class.java))
        }

        // 订阅测速结果事件
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(FlowBusCore::class.java)
            .observeEvent(
                this,
                SpeedTestResult::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { result: SpeedTestResult ->
                viewModel.homeState.value = result
            }
        // Runs last so the adapter and listeners are in place before any results are shown.
        requestWifiScan()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPureHomeBinding {
        return FragmentPureHomeBinding.inflate(inflater, container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings-page code is handled, and resultCode is ignored, so the scan is
        // retried however the user left that page.
        if (requestCode == 1002) {
            requestWifiScan()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Retries only when the single requested permission, ACCESS_FINE_LOCATION, was granted; a
        // denial leaves the current panel unchanged.
        if (requestCode == 1003 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestWifiScan()
        }
    }

    private fun requestWifiScan() {
        // The context null check comes first because requireContext throws on a detached fragment.
        if (context != null && ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.wifiStatusLayout.hideView()
            // Cached results are shown at once, and a new scan is started only when none are
            // available.
            val results = WifiScanner.getUniqueScanResults()
            if (results != null && !results.isEmpty()) {
                showWifiResults(results)
                return
            }
            // The receiver stays registered across empty broadcasts, hiding the list each time,
            // and unregisters itself only once a non-empty result arrives; also stores it in
            // scanReceiver before registerReceiver runs.
            if (scanReceiver == null) activity?.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    val results = WifiScanner.getUniqueScanResults()
                    showWifiResults(results)
                    if (results != null && !results.isEmpty()) {
                        activity?.unregisterReceiver(this)
                        scanReceiver = null
                    }
                }
            }.also { scanReceiver = it }, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
            (context?.applicationContext?.getSystemService(
                Context.WIFI_SERVICE
            ) as WifiManager).startScan()
            return
        }
        // Reached only without location permission or without a context, so the location-off panel
        // is shown.
        updateLocationState(true)
    }

    /**
     * true shows the location-off panel; false goes through showWifiDisabledState, which first
     * tries to turn Wi-Fi on.
     */
    fun updateLocationState(locationOff: Boolean) {
        if (locationOff) {
            binding.wifiStatusLayout.showView()
            binding.statusTitle.text = "定位未开启"
            binding.statusDesc.text = ""
            binding.enableWifiButton.text = "立即开启"
            binding.statusImage.setImageResource(R.drawable.ic_location_disabled)
        } else {
            showWifiDisabledState()
        }
    }

    private fun showWifiDisabledState() {
        // On success from WifiScanner the list is made visible; otherwise the Wi-Fi-off panel is
        // shown, and its button then leads to Wi-Fi settings because isWifiEnabled is false.
        if (WifiScanner.setWifiEnabled(true)) {
            setWifiListVisible(true)
        } else {
            binding.wifiStatusLayout.showView()
            binding.statusTitle.text = "WiFi未开启"
            binding.statusDesc.text = ""
            binding.enableWifiButton.text = "立即开启"
            binding.statusImage.setImageResource(R.drawable.ic_wifi_disabled)
        }
    }

    private fun showWifiResults(results: List<ScanResult>?) {
        // Each ScanResult becomes a WifiScanItem of SSID, a flag and the raw result; the flag is
        // true when capabilities is non-empty and not exactly "[ESS]", e.g. "[WPA2-PSK-CCMP][ESS]"
        // gives true, while "[ESS]" or "" gives false.
        if (results != null && !results.isEmpty()) {
            setWifiListVisible(true)
            val list: MutableList<WifiScanItem> = ArrayList()
            for (r in results) {
                list.add(
                    WifiScanItem(
                        r.SSID, r.capabilities.isNotEmpty() && "[ESS]" != r.capabilities, r
                    )
                )
            }
            wifiAdapter.updateItems(list, true)
        } else {
            // A null or empty list only hides the RecyclerView; the status panel is left as it
            // was.
            setWifiListVisible(false)
        }
    }

    private fun setWifiListVisible(visible: Boolean) {
        if (visible) {
            binding.wifiRecyclerView.showView()
        } else {
            binding.wifiRecyclerView.hideView()
        }
    }

    private fun requestLocationPermission(requestCode: Int) {
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            requestCode
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters a still-pending receiver so that its onReceive cannot reach binding through
        // showWifiResults after the view is gone.
        scanReceiver?.let { activity?.unregisterReceiver(it) }
        scanReceiver = null
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)

        if (NetworkUtils.isWifiConnected(requireContext())) {
            // Surrounding quotes are stripped from the SSID, so a reported "Home" with quotes
            // becomes WiFi:Home.
            binding.wifiNameText.text = "WiFi:"+WifiHelper.getConnectionInfo(AppContextHolder.requireContext()).ssid.replace("\"", "")
        } else {
            binding.wifiNameText.text = "未连接WiFi"
        }
        // With the radio off, this goes through updateLocationState(false), which tries to enable
        // Wi-Fi before falling back to the Wi-Fi-off panel.
        if (!WifiScanner.isWifiEnabled()) updateLocationState(false)
    }
}
