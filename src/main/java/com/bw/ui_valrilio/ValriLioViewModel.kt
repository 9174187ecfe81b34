package com.bw.ui_valrilio

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.app.ui_valrilio.data.DevInfo
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import valrilio.DeviceScanner
import valrilio.vendor.MacVendorLoader
import java.net.InetAddress

/**
 * The LAN scan of ScanDeviceActivity/ScanDeviceFragment: sweeps the /24 of [localIp] (this device's
 * address) and answers the hosts that reply, each described by [DeviceScanner.queryDevice]
 * (NetBIOS name and MAC, MAC vendor).
 */
class ValriLioViewModel(application: Application) : BaseViewModel(application) {

    /** The devices found by the last scan. */
    val devices = MutableStateFlow<List<DevInfo>>(emptyList())

    /** The address whose /24 is swept: this device's. */
    var localIp: String? = null
        get() = field ?: MacVendorLoader.getDevInfo().ip

    fun scanDevices() {
        val local = localIp?.takeIf { it.isNotEmpty() } ?: run { devices.value = emptyList(); return }
        viewModelScope.launch(Dispatchers.IO) {
            val base = InetAddress.getByName(local).address
            val found = (1..254).map { host ->
                async {
                    val ip = InetAddress.getByAddress(base.copyOf().also { it[3] = host.toByte() }).hostAddress!!
                    if (ip != local && DeviceScanner.isReachable2(ip)) DeviceScanner.queryDevice(ip) else null
                }
            }.awaitAll().filterNotNull()
            devices.value = found
        }
    }
}
