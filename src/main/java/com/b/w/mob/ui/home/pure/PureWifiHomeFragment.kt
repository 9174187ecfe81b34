/*
 * Shows live receive and transmit speeds and running totals, and starts or stops a bound
 * background speed service depending on whether the app may draw overlays. On each resume,
 * onResume writes the overlay permission state into the view model, and the first collector in
 * initView reacts to it. When permission is present, that collector restarts the service through
 * binder or starts and binds it; when it is absent, it stops and unbinds the service. The binder
 * field is shared by that collector, the serviceConnection callbacks, onPause and onDestroy. The
 * four traffic flows each pass through formatBytes and fill a number text and a unit text.
 */
package com.b.w.mob.ui.home.pure

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.FragmentPureWifiHomeBinding
import com.b.w.mobile.ui.core.BaseFragment
import logging.Logger as LogFactory
import app.netspeed.NetSpeedService
import app.imageengine.NetworkUtils
import service.ServiceControl
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup

class PureWifiHomeFragment : BaseFragment<FragmentPureWifiHomeBinding>() {
    /**
     * The view model is scoped to this fragment's own ViewModelStore and is created on the first
     * read of viewModel.
     */
    private val viewModelLazy = createViewModelLazy(PureWifiHomeViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }, { defaultViewModelProviderFactory })
    val viewModel get() = viewModelLazy.value
    /**
     * Holds the remote control proxy from onServiceConnected until onServiceDisconnected or the
     * unbind in the permission collector clears it; each call on it is wrapped for
     * RemoteException.
     */
    private var binder: ServiceControl? = null
    override val pageName: String get() = StringLookup.getString("", "")

    override fun initView() {
        binding.statusText.text = StringLookup.getString(
            if (NetworkUtils.isMobileConnected(requireActivity())) "" else "", ""
        )
        // Runs while the lifecycle is at least CREATED, so values written in onResume, such as
        // after returning from the settings screen, switch the service and the button state.
        lifecycleScope.launchWhenCreated {
            viewModel.overlayPermissionFlow.collect { hasPermission ->
                if (hasPermission) {
                    // binder becomes non-null only after bindService completes and
                    // onServiceConnected runs, so until then this branch goes through
                    // startWifiService.
                    if (binder != null) {
                        try {
                            binder!!.restart()
                        } catch (e: RemoteException) {
                            LogFactory.logError(e)
                        }
                    } else {
                        startWifiService()
                    }
                    binding.actionButton.text = StringLookup.getString("", "")
                    binding.subtitleText.text = StringLookup.getString("", "")
                    binding.actionButton.background =
                        requireActivity().resources.getDrawable(R.drawable.bg_action_granted)
                } else {
                    // Only a bound service is stopped and unbound; binder is then cleared so a
                    // later grant goes back through startWifiService, and onPause and onDestroy
                    // skip the released connection.
                    if (binder != null) {
                        try {
                            binder!!.stop()
                        } catch (e: RemoteException) {
                            LogFactory.logError(e)
                        }
                        requireActivity().unbindService(serviceConnection)
                        binder = null
                    }
                    binding.actionButton.text = StringLookup.getString("", "")
                    binding.subtitleText.text = StringLookup.getString("", "")
                    binding.actionButton.background =
                        requireActivity().resources.getDrawable(R.drawable.bg_action_denied)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            // Each speed value is split by formatBytes into a number and a unit; the tx and total
            // collectors below follow the same pattern.
            viewModel.rxSpeedFlow.collect { speed ->
                val value = formatBytes(speed)
                // 更新数值部分。
                binding.rxSpeedText.text = value.first
                // 更新单位部分。
                binding.rxSpeedUnitText.text = value.second
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.txSpeedFlow.collect { speed ->
                val value = formatBytes(speed)
                // 更新数值部分。
                binding.txSpeedText.text = value.first
                // 更新单位部分。
                binding.txSpeedUnitText.text = value.second
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.totalRxFlow.collect { rx ->
                val value = formatBytes(rx)
                // 更新数值部分。
                binding.totalRxText.text = value.first
                // 更新单位部分。
                binding.totalRxUnitText.text = value.second
            }
        }
        lifecycleScope.launchWhenCreated {
            viewModel.totalTxFlow.collect { tx ->
                val value = formatBytes(tx)
                // 更新数值部分。
                binding.totalTxText.text = value.first
                // 更新单位部分。
                binding.totalTxUnitText.text = value.second
            }
        }
        binding.actionButton.setOnClickListener { view -> onActionClick(view) }

    }

    /**
     * 尚未获得悬浮窗权限时启动对应的 Intent。
     *
     * @param view 视图对象。
     */
    private fun onActionClick(view: View) {
        // The click does nothing once permission is present; otherwise it opens the settings
        // screen built below.
        if (!viewModel.overlayPermissionFlow.value) {
            val intent = Intent(
                StringLookup.getString("", "")
            )
            // The looked-up prefix plus this app's package name gives a package URI, so the screen
            // opened is for this app.
            intent.data = Uri.parse(
                StringLookup.getString("", "") + requireContext().packageName
            )
            // FLAG_ACTIVITY_NEW_TASK is added only on API 23 through 25.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        }
    }

    /**
     * 启动并绑定服务。
     */
    private fun startWifiService() {
        val intent = Intent(requireContext(), NetSpeedService::class.java)
        LogFactory.logMessage(StringLookup.getString("", ""))
        // From API 26 a background start must use startForegroundService; older versions use a
        // plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
        } else {
            requireActivity().startService(intent)
        }
        LogFactory.logMessage(StringLookup.getString("", ""))
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives asynchronously in
        // serviceConnection.
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * 服务连接回调，保存或清除服务接口。
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            LogFactory.logMessage(StringLookup.getString("", "") + componentName + "]")
            // asInterface wraps the raw IBinder in the ServiceControl proxy used by restart and
            // stop.
            binder = ServiceControl.ServiceControlStub.asInterface(iBinder)
        }

        // The platform calls this when the connection to the service is lost, not on
        // unbindService, so the explicit unbind path clears binder itself.
        override fun onServiceDisconnected(componentName: ComponentName) {
            LogFactory.logMessage(StringLookup.getString("", "") + componentName + "]")
            binder = null
        }
    }

    /**
     * 将字节数格式化为数值和单位。
     *
     * @param bytes 字节数。
     * @return 数值与单位。
     */
    private fun formatBytes(bytes: Long): Pair<String, String> {
        // The whole part uses integer division and the digit comes from computeUnitFraction, e.g.
        // 1536 bytes gives 1536 / 1024 = 1 and remainder 512, 512 / 100 = 5, so "1.5"; 3670016
        // bytes gives 3 and remainder 524288 / 100000 = 5, so "3.5".
        return when {
            bytes < 1024 -> bytes.toString() to StringLookup.getString("", "")
            bytes < 1024 * 1024 -> (bytes / 1024).toString() + "." +
                    computeUnitFraction(
                        bytes,
                        1024,
                        100
                    ) to StringLookup.getString("", "")

            bytes < 1024 * 1024 * 1024 -> (bytes / 1024 / 1024).toString() + "." +
                    computeUnitFraction(
                        bytes,
                        1024 * 1024,
                        100 * 1000
                    ) to StringLookup.getString("", "")

            else -> (bytes / 1024 / 1024 / 1024).toString() + "." +
                    computeUnitFraction(
                        bytes,
                        1024 * 1024 * 1024,
                        100 * 1000 * 1000
                    ) to StringLookup.getString("", "")
        }
    }

    /**
     * 计算显示用的一位小数（0 到 9）。
     *
     * @param bytes 字节数。
     * @param multi 单位对应的字节数。
     * @param unit 一位小数对应的字节数。
     * @return 小数位数字。
     */
    private fun computeUnitFraction(bytes: Long, multi: Long, unit: Long): Long {
        // Only the remainder past the whole units counts, e.g. 1025 % 1024 = 1.
        val byte = bytes % multi
        // A remainder at or above nine steps shows 9, so the digit never reaches 10.
        return if (byte >= unit * 9) {
            9L
        } else if (byte == 0L) {
            0L
        } else if (byte <= unit) {
            1L
        } else {
            byte / unit
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPureWifiHomeBinding {
        return FragmentPureWifiHomeBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when binder is non-null.
        if (binder != null) {
            requireActivity().unbindService(serviceConnection)
        }
    }

    override fun onPause() {
        // A bound service receives restart when the fragment pauses; the RemoteException is only
        // logged.
        if (binder != null) {
            try {
                binder!!.restart()
            } catch (e: RemoteException) {
                LogFactory.logError(e)
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
        // Below API 23 overlay drawing needs no runtime grant, so the value is true; otherwise
        // Settings.canDrawOverlays decides, and writing it drives the collector in initView.
        viewModel.overlayPermissionFlow.value =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(requireContext())
    }
}
