/*
 * Shows a list of nearby Wi-Fi networks behind a runtime permission check, with an ad slot shown
 * over the page's root view. initViews starts an ad load and a scan, then wires the list adapter's
 * item click to a dialog and wires the panel and back button. scanWifi does one of three things:
 * it shows the permission panel, renders results already cached, or registers a receiver and
 * starts a scan whose broadcast feeds showScanResults. Results from the permission request and the
 * launched activity both come back keyed by REQUEST_CODE_LOCATION and re-run scanWifi.
 */
package com.b.w.mob.ui.home.normal.n

import SyraLio.AdAdapter
import SyraLio.AdEventListener
import SyraLio.AdParamChecker
import ValvaNor.AdListener
import admanager.AdManager
import app.error.AppError
import app.ad.resolve.StringLookup
import app.android.util.AppContextHolder
import app.android.util.PermissionHelper
import app.android.util.hideView
import app.android.util.showView
import app.android.util.ToastHelper
import app.analytics.AnalyticsHub
import app.api.ActivityTracker
import app.api.Callback
import app.home.data.*
import app.wifi.WifiHelper
import app.wifi.WifiNetwork
import ad.keepscreen.WifiScanner
import statusbar.StatusBarUtils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.view.View

import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ActivityNearbyWifiBinding
import com.b.w.mob.ui.home.normal.n.adapter.NearbyWiFiListAdapter
import com.b.w.mob.ui.home.normal.n.dialog.FreeWifiRemindDialog
import com.b.w.mobile.ui.core.BaseActivity

/**
 * Binding and view model sit behind lazy holders, so the layout is inflated and the view model
 * obtained on first read, not at construction.
 */
class NearbyWifiListActivity : BaseActivity() {
    private val bindingLazy = lazy { ActivityNearbyWifiBinding.inflate(layoutInflater) }
    override val binding: ActivityNearbyWifiBinding get() = bindingLazy.value
    private val viewModelLazy = viewModels<FreeWifiViewModel>()
    override val viewModel: FreeWifiViewModel get() = viewModelLazy.value

    /**
     * Rebuilt on every read. If the intent extra is missing, Kotlin's String plus null appends the
     * text "null".
     */
    override val pageName: String get() = StringLookup.decode("", "") + getIntentExtra()

    /**
     * Created on first call, so initViews and showScanResults share one adapter instance.
     */
    private val wifiAdapterLazy = lazy { NearbyWiFiListAdapter(this@NearbyWifiListActivity) }
    fun getWifiAdapter(): NearbyWiFiListAdapter = wifiAdapterLazy.value

    /**
     * Read once from the launching intent and cached. It is null when the extra is absent.
     */
    private val intentExtraLazy = lazy { intent.getStringExtra(StringLookup.decode("", "")) }
    fun getIntentExtra(): String? = intentExtraLazy.value

    /**
     * The ad load and scan start before the RecyclerView gets its adapter. Results delivered
     * synchronously still go into the same adapter instance, which is attached a few lines later,
     * so they are not lost.
     */
    override fun initViews() {
        loadAd()
        scanWifi()

        // All three slots are refreshed up front, but this class only loads SPACE_ID_LIST_BOTTOM.
        AdManager.instance.refreshSlot(SPACE_ID_LIST_BOTTOM)
        AdManager.instance.refreshSlot(SPACE_ID_WIFI_AFTER_CONNECT)
        AdManager.instance.refreshSlot(SPACE_WIFI_AFTER_BACK)

        StatusBarUtils.setLightStatusBar(this@NearbyWifiListActivity, true)

        // Vertical scrolling is turned off in this layout manager, so the list does not scroll on
        // its own.
        binding.rvNearbyWifi.layoutManager = object : LinearLayoutManager(this@NearbyWifiListActivity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvNearbyWifi.adapter = getWifiAdapter()

        // 设置点击回调
        getWifiAdapter().itemClickCallback = object : Callback<WifiNetwork> {
            override fun accept(wifiNetwork: WifiNetwork) {
                // Step, subtitle and title are written to the view model before the dialog is
                // created, so the values are already set when it shows.
                viewModel.step = 1

                AnalyticsHub.logEvent(pageName + StringLookup.decode("", ""))

                viewModel.subtitle = wifiNetwork.name
                viewModel.title = StringLookup.decode("", "")
                FreeWifiRemindDialog().show(supportFragmentManager, StringLookup.decode("", ""))
            }
        }

        // One panel serves both the missing-permission state and the Wi-Fi-off state, which is why
        // onConnectClick checks Wi-Fi first.
        binding.constraintLocation.setOnClickListener { v -> onConnectClick(this@NearbyWifiListActivity, v) }
        binding.ivBack.setOnClickListener { v -> onCloseClick(this@NearbyWifiListActivity, v) }
    }

    /**
     * If Wi-Fi is off, starts the activity for the decoded action and stops there. Otherwise it
     * either opens an activity for result with a URI carrying this package name, or asks the
     * system for the permission. Both branches use REQUEST_CODE_LOCATION, so either way the result
     * leads back to scanWifi.
     */
    private fun onConnectClick(activity: NearbyWifiListActivity, view: View) {
        val analyticsHub = AnalyticsHub
        analyticsHub.logEvent(activity.pageName + StringLookup.decode("", ""))
        if (!WifiScanner.isWifiEnabled()) {
            activity.startActivity(Intent(StringLookup.decode("", "")))
            return
        }
        if (PermissionHelper.shouldShowRationale(activity)) {
            analyticsHub.logEvent(activity.pageName + StringLookup.decode("", ""))
            val intent = Intent(StringLookup.decode("", ""))
                .setData(Uri.fromParts(StringLookup.decode("", ""), activity.packageName, null))
            ActivityTracker.broadcastEnabled = false
            activity.startActivityForResult(intent, REQUEST_CODE_LOCATION)
        } else {
            analyticsHub.logEvent(activity.pageName + StringLookup.decode("", ""))
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(StringLookup.decode("", "")),
                REQUEST_CODE_LOCATION,
            )
        }
    }

    private fun onCloseClick(activity: NearbyWifiListActivity, view: View) {
        AnalyticsHub.logEvent(activity.pageName + StringLookup.decode("", ""))
        activity.finish()
    }

    /**
     * Called from initViews and again after each permission or activity result, so it must cope
     * with the permission being granted or denied at any of those points.
     */
    fun scanWifi() {
        //没有定位权限则显示打开定位，有再扫描
        if (ContextCompat.checkSelfPermission(this@NearbyWifiListActivity, StringLookup.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            updateLocationState(true)
            return
        }

        binding.constraintLocation.hideView()

        // A null result is treated the same as an empty one.
        val wifiScanResults = (WifiScanner.getUniqueScanResults() ?: emptyList())
        if (wifiScanResults.isEmpty()) {
            // The receiver stays registered until a broadcast brings non-empty results. Each empty
            // broadcast still goes through showScanResults, which hides the list and shows a toast
            // again.
            registerReceiver(
                object : BroadcastReceiver() {
                    override fun onReceive(context: Context?, intent: Intent?) {
                        val scanResults = (WifiScanner.getUniqueScanResults() ?: emptyList())
                        showScanResults(scanResults)
                        if (scanResults.isNotEmpty()) {
                            unregisterReceiver(this)
                        }
                    }
                },
                IntentFilter(StringLookup.decode("", "")),
            )
            // If the service lookup or the cast yields null, startScan is skipped and only a later
            // broadcast can fill the list.
            val wifiManager =
                applicationContext?.getSystemService(StringLookup.decode("", "")) as? WifiManager
            wifiManager?.startScan()
        } else {
            // 如果已经有扫描结果，直接显示
            showScanResults(wifiScanResults)
        }
    }

    /**
     * With Wi-Fi on, it only reveals the list and leaves the panel's visibility unchanged. With
     * Wi-Fi off, it fills the panel with Wi-Fi texts and an image that differs from the permission
     * form's.
     */
    fun showNoWifiState() {
        if (WifiScanner.isWifiEnabled()) {
            binding.rvNearbyWifi.showView()
        } else {
            binding.rvNearbyWifi.hideView()
            binding.constraintLocation.showView()
            binding.tvOpenLocation.text = StringLookup.decode("", "")
            binding.tvOpenLocationDesc.text = StringLookup.decode("", "")
            binding.btnOpenWifiOrLocation.text = StringLookup.decode("", "")
            binding.ivLocation.setImageResource(R.drawable.Bmmmm6239Bm)
        }
    }

    fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.rvNearbyWifi.showView()
        } else {
            binding.rvNearbyWifi.hideView()
        }
    }

    /**
     * When the ad loads, it is shown into the binding's root view. A report or a load failure both
     * refresh SPACE_ID_LIST_BOTTOM, so another ad can be requested for the slot.
     */
    fun loadAd() {
        val analyticsHub = AnalyticsHub
        analyticsHub.logAdRequest(pageName + StringLookup.decode("", ""))
        AdManager.instance.loadAd(SPACE_ID_LIST_BOTTOM, adFallOutCallback = object : AdListener {
            override fun onAdLoaded(adFlyweight: AdAdapter) {
                analyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))
                val activity = this@NearbyWifiListActivity
                val container = activity.binding.rootView

                adFlyweight.show2(activity, container, object : AdEventListener {
                    override fun onAdShown() {
                        analyticsHub.logAdImpression(pageName + StringLookup.decode("", ""))
                    }

                    override fun onAdReported(uuid: String, slotId: Int, platformId: Int, adId: String, price: Long, adActivityTime: Long, requestId: String) {
                        // Only uuid, adId and requestId are forwarded here. Slot, platform, price
                        // and activity time are not used.
                        AdParamChecker.checkParams("", "", uuid, "", "", adId, "", "", requestId)
                        analyticsHub.logAdReported(pageName + StringLookup.decode("", ""))
                        AdManager.instance.refreshSlot(SPACE_ID_LIST_BOTTOM)
                    }

                    override fun onAdError(adError: AppError) {
                        analyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                    }

                    override fun onAdClosed() {
                        analyticsHub.logAdClosed(pageName + StringLookup.decode("", ""))
                    }
                })
            }

            override fun onAdFailed() {
                AdManager.instance.refreshSlot(SPACE_ID_LIST_BOTTOM)
                analyticsHub.logAdLoaded(pageName + StringLookup.decode("", ""))
            }
        }, coroutineScope = lifecycleScope)
    }

    /**
     * true shows the permission form of the panel. false delegates to showNoWifiState, which acts
     * only on the Wi-Fi state.
     */
    fun updateLocationState(locationOff: Boolean) {
        if (locationOff) {
            binding.constraintLocation.showView()
            binding.tvOpenLocation.text = StringLookup.decode("", "")
            binding.tvOpenLocationDesc.text = StringLookup.decode("", "")
            binding.btnOpenWifiOrLocation.text = StringLookup.decode("", "")
            binding.ivLocation.setImageResource(R.drawable.Bmmmm61B1m)
        } else {
            showNoWifiState()
        }
    }

    /**
     * Logs an event on every call, including empty and repeated broadcasts.
     */
    fun showScanResults(wifiList: List<ScanResult>) {
        val analyticsHub = AnalyticsHub
        analyticsHub.logEvent(pageName + StringLookup.decode("", ""))
        if (wifiList.isNotEmpty()) {
            setListVisible(true)
            val networks = arrayListOf<WifiNetwork>() // 创建一个WifiNetwork列表
            for (scanResult in wifiList) {
                // A network counts as encrypted when its capabilities string is non-empty and
                // differs from the decoded value.
                val encrypted = scanResult.capabilities.isNotEmpty() &&
                    StringLookup.decode("", "") != scanResult.capabilities
                // 添加Wi-Fi名称、是否加密和信号强度
                networks.add(WifiNetwork(scanResult.SSID, encrypted, scanResult.SSID, scanResult.level))
            }
            // Items from createRandomItems are appended and then sorted together with the real
            // scan results.
            networks.addAll(createRandomItems())

            // Sorts by signal, strongest first. The second sortBy is stable and orders false
            // before true, so the network whose name matches the current connection moves to the
            // end while the rest keep their signal order. For example, A(-40), B(-60, connected),
            // C(-70) becomes A, B, C and then A, C, B.
            if (networks.size > 1) {
                networks.sortByDescending { net -> net.level }
            }
            if (networks.size > 1) {
                // Requires AppContextHolder.context to be set, otherwise the !! throws. The
                // decoded text is stripped from the SSID before comparing.
                networks.sortBy { net -> net.name == WifiHelper.getConnectionInfo(AppContextHolder.context!!).ssid.replace(StringLookup.decode("", ""), "") }
            }
            // The view model and the adapter receive the same list instance.
            viewModel.items = networks
            getWifiAdapter().updateItems(networks, true)
        } else {
            // 如果列表为空，处理此情况，例如显示一个提示
            setListVisible(false)
            ToastHelper.showText(StringLookup.decode("", ""))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is ignored, so the scan re-runs whatever the launched activity returned.
        if (requestCode == REQUEST_CODE_LOCATION) {
            scanWifi()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // An empty grantResults, as from an interrupted request, counts as denied. Only the
            // first entry is checked, matching the single permission requested.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                // 权限被授予，扫描 Wi-Fi
                scanWifi()
            } else {
                // 权限被拒绝，提示用户
                ToastHelper.showText(StringLookup.decode("", ""))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Coming back with Wi-Fi off switches the panel to its Wi-Fi form through
        // updateLocationState(false).
        if (!WifiScanner.isWifiEnabled()) {
            updateLocationState(false)
        }
    }

    companion object {
        private const val SPACE_ID_LIST_BOTTOM = 1020
        private const val SPACE_ID_WIFI_AFTER_CONNECT = 1030
        private const val SPACE_WIFI_AFTER_BACK = 1041
        /**
         * Public, and shared by both result callbacks, which is how they recognise this screen's
         * requests.
         */
        const val REQUEST_CODE_LOCATION = 1002
    }
}
