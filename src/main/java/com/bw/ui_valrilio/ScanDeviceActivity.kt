/*
 * Scans for nearby devices through the view model and lists the results, with a vendor-info header
 * row above them. initViews starts collecting viewModel.devices before calling startScan, so every
 * scan result, including the first one, reaches the list. startScan shows a loading message and
 * each emitted list dismisses it. requestScanPermission asks for the permission through a confirm
 * dialog on the first attempt and shows a settings dialog on later attempts.
 */
package com.bw.ui_valrilio

import statusbar.StatusBarUtils
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ad.resolve.StringLookup
import app.android.util.ClickThrottle
import app.android.util.PermissionHelper
import com.b.w.mobile.ui.core.BaseActivity
import com.b.w.mobile.ui.core.dialog.CommonPermissionDialog
import com.b.w.mobile.ui.core.dialog.GoSettingsDialog
import com.bw.ui_valrilio.databinding.ActivityScanDeviceBinding
import valrilio.vendor.MacVendorLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanDeviceActivity : BaseActivity() {

    override val pageName: String get() = StringLookup.lookup("", "")

    override val binding by lazy { ActivityScanDeviceBinding.inflate(layoutInflater) }
    override val viewModel: ValriLioViewModel by viewModels()
    private val adapter by lazy { ScanDevAdapter(this) }

    companion object {
        @JvmStatic
        fun start(ctx: Context) {
            ctx.startActivity(Intent(ctx, ScanDeviceActivity::class.java))
        }
    }



    override fun initViews() {
        StatusBarUtils.setLightStatusBar(this, true)
        binding.deviceList.adapter = adapter

        // The collector lives as long as the lifecycle scope, so every later scan's emission
        // refreshes the list without re-subscribing.
        lifecycleScope.launch {
            viewModel.devices.collect { devices ->
                dismissLoadingDialog()
                // The hasHeader check stops a second header row from being added when the flow
                // emits again.
                if (!adapter.hasHeader()) {
                    adapter.addHeader()
                }
                val header = MacVendorLoader.getDevInfo()
                adapter.setHeader(header)
                adapter.setData(devices)
                // The hint is built around the adapter's item count after setData, so it reflects
                // the list just shown.
                binding.hintText.text =
                    StringLookup.lookup("", "") + adapter.itemCount +
                        StringLookup.lookup("", "")
            }
        }

        binding.countText.setOnClickListener {
            onScanClick(it)
        }
        binding.titleText.setOnClickListener {
            onTipsClick(it)
        }

        startScan()
    }

    private fun onScanClick(view: View) {
        // Repeated taps within the throttle window are dropped, so a burst of clicks starts only
        // one scan.
        if (ClickThrottle.tryAcquireInclusive()) {
            startScan()
        }
    }

    private fun onTipsClick(view: View) {
        TipsFragment()
            .show(supportFragmentManager, StringLookup.lookup("", ""))
    }

    /**
     * The launcher is registered in a property initializer because registration must happen before
     * the activity is started.
     */
    private var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { onPermissionResult(it) }

    /**
     * The request is marked whether or not it was granted, so the next requestScanPermission call
     * goes to the settings dialog.
     */
    private fun onPermissionResult(granted: Boolean) {
        PermissionHelper.markRequested()
    }

    private fun startScan() {
        lifecycleScope.launch {
            // The scan begins one second after the call, then the loading message is shown just
            // before scanDevices runs.
            delay(1000L)
            withContext(Dispatchers.Main) {
                showLoadingMessage(StringLookup.lookup("", ""))
                viewModel.scanDevices()
            }
        }
    }

    fun requestScanPermission() {
        if (PermissionHelper.wasRequested()) {
            val dialog = GoSettingsDialog()
            dialog.show(supportFragmentManager, StringLookup.lookup("", ""))
            return
        }

        val dialog = CommonPermissionDialog()
        dialog.message = StringLookup.lookup("", "")
        dialog.onConfirm = {
            permissionLauncher.launch(StringLookup.lookup("", ""))
        }
        dialog.show(supportFragmentManager, StringLookup.lookup("", ""))
    }

}
