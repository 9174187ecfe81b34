/*
 * Lists scanned Wi-Fi networks and marks the row whose SSID matches the device's current
 * connection with the connected background and text. Tapping a row logs an analytics event.
 * Depending on the network's security type code, it then either joins the network directly and
 * posts its SSID on a MessageBus channel, or starts an activity by intent action.
 */
package com.b.w.mob.ui.home.normal.n.adapter

import app.analytics.AnalyticsHub
import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.AppContextHolder
import events.LiveDisturbTracker as MessageBus
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemWifiMainListNewBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import app.ad.resolve.StringLookup
import app.wifi.WifiHelper
import app.wifi.WifiScanItem

// BRVAH 2.x (BaseQuickAdapter) is not served: the list is on the UI core's adapter, as its caller's updateItems says.
class WiFiListAdapter(private val activity: Activity) : BaseRecyclerViewAdapter<WifiScanItem, ItemWifiMainListNewBinding>(activity) {
    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemWifiMainListNewBinding =
        ItemWifiMainListNewBinding.inflate(LayoutInflater.from(getContext()), parent, false)

    override fun bindItem(viewBinding: ItemWifiMainListNewBinding, wifiScanItem: WifiScanItem) {
        viewBinding.nameText.setText(wifiScanItem.name)
        val tvWifiStatus = viewBinding.connectText
        // Connection info is read again for every bound row, and AppContextHolder.context must be
        // set or the !! throws.
        val mWifiInfo = WifiHelper.getConnectionInfo(AppContextHolder.context!!)
        // A decoded substring is removed from the current SSID, and the comparison below ignores
        // letter case, so "Home" and "home" match.
        val SSID = mWifiInfo.getSSID().replace(StringLookup.decode("", ""), "")
        if (SSID.equals(wifiScanItem.scanResult.SSID, true)) {
            tvWifiStatus.setText(StringLookup.decode("", ""))
            tvWifiStatus.setBackground(
                AppContextHolder.context!!.getResources().getDrawable(R.drawable.bg_wifi_connected)
            )
        } else {
            tvWifiStatus.setText(StringLookup.decode("", ""))
            tvWifiStatus.setBackground(
                AppContextHolder.context!!.getResources().getDrawable(R.drawable.bg_wifi_disconnected)
            )
        }
        viewBinding.root.setOnClickListener { onItemClick(wifiScanItem) }
    }

    private fun onItemClick(item: WifiScanItem) {
        AnalyticsHub.logEvent(StringLookup.decode("", ""))
        // Only security type code 4 goes through connectWithPassword, with an empty password and
        // the same code passed on; any other code starts the activity instead.
        if (WifiHelper.getSecurityType(item.scanResult.capabilities) == 4) {
            WifiHelper.connectWithPassword(getContext(), item.scanResult.SSID, "", 4)
            // The SSID is posted after the connect call, so receivers on this channel learn which
            // network was chosen.
            val ssidChannel = MessageBus.get(StringLookup.decode("", ""))
            ssidChannel.post(item.scanResult.SSID)
        } else {
            activity.startActivity(Intent(StringLookup.decode("", "")))
        }
    }
}
