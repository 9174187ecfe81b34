/*
 * Shows a list of scanned devices from ValriLioViewModel and starts scans after a permission flow.
 * On the first resume, ensurePermission shows either a settings dialog or a permission dialog.
 * Confirming that dialog launches the system request, whose callback calls startScan on grant.
 * startScan waits one second, then shows a hint and asks the view model to scan. initView collects
 * the view model's device flow into the adapter, and a throttled tap on countText starts another
 * scan.
 */
package com.bw.ui_valrilio

import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup
import app.android.util.ClickThrottle
import app.android.util.PermissionHelper
import valrilio.vendor.MacVendorLoader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.dialog.CommonPermissionDialog
import com.b.w.mobile.ui.core.dialog.GoSettingsDialog
import com.bw.ui_valrilio.databinding.ActivityScanDeviceBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ScanDeviceFragment: BaseFragment<ActivityScanDeviceBinding>() {
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val adapterLazy = lazy { ScanDevAdapter(requireContext()) }
    private val viewModelLazy = viewModels<ValriLioViewModel>()
    private val adapter by adapterLazy
    private val viewModel by viewModelLazy
    override val pageName: String
        get() = StringLookup.decode("", "")
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. markRequested runs on both grant and denial, so the next
     * ensurePermission call goes to the settings dialog; a denial starts nothing else.
     */
    private var permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        PermissionHelper.markRequested()
        if (granted) {
            startScan()
        }
    }

    override fun initView() {
        binding.deviceList.adapter = adapter
        lifecycleScope.launch {
            // Each emission adds the header only once, then refreshes the header and rows; the
            // hint uses itemCount read after setData.
            viewModel.devices.collect { list ->
                dismissActivityLoading()
                if (!adapter.hasHeader()) {
                    adapter.addHeader()
                }
                adapter.setHeader(MacVendorLoader.getDevInfo())
                adapter.setData(list)
                binding.hintText.text =
                    StringLookup.decode("", "") + adapter.itemCount + StringLookup.decode("", "")
            }
        }
        binding.countText.setOnClickListener {
            // Ignore rapid repeated taps
            if (!ClickThrottle.tryAcquire()) {
                return@setOnClickListener
            }
            startScan()
        }

        binding.titleText.setOnClickListener {
            TipsFragment().show(childFragmentManager, StringLookup.decode("", ""))
        }
    }

    private fun ensurePermission() {
        // Once a request has been made, this shows the settings dialog instead of asking again.
        if (PermissionHelper.wasRequested()) {
            GoSettingsDialog().show(childFragmentManager, StringLookup.decode("", ""))
            return
        }

        CommonPermissionDialog().apply {
            message = StringLookup.decode("", "")
            onConfirm = { permissionLauncher.launch(StringLookup.decode("", "")) }
        }.show(childFragmentManager, StringLookup.decode("", ""))
    }

    /**
     * Makes onResume run the permission flow only once per fragment instance, not on every return
     * to the screen.
     */
    private var firstResume = true

    private fun startScan() {
        lifecycleScope.launch {
            // The coroutine is tied to the fragment lifecycle, so a pending one-second delay is
            // cancelled if the fragment is destroyed.
            delay(1000)
            withContext(Dispatchers.Main) {
                showHint(StringLookup.decode("", ""))
                viewModel.scanDevices()
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityScanDeviceBinding = ActivityScanDeviceBinding.inflate(inflater, container, false)

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
        if (firstResume) {
            firstResume = false
            // 自动弹前置权限框
            ensurePermission()
        }
    }
}
