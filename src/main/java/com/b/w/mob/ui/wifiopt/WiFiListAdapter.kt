/*
 * Binds Wi-Fi scan results into list rows showing a name and a lock icon, and routes every row tap
 * through one shared click handler. That handler logs an event and then either connects directly
 * and posts the SSID to a LiveDisturbTracker channel, or opens a WifiPasswordPopup centred on the
 * host window's decor view.
 */
package com.b.w.mob.ui.wifiopt

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.wifi.WifiHelper
import app.wifi.WifiScanItem
import events.LiveDisturbTracker
import com.b.w.mob.ui.wifiopt.databinding.ItemWifiMainListBinding
import com.b.w.mobile.ui.core.BaseRvAdapter

/** The main Wi-Fi page's scan list (BRVAH 2, which is not served, is the UI core's BaseRvAdapter here): a tap connects an open network, or asks a password. */
class WiFiListAdapter(host: Activity) : BaseRvAdapter<WifiScanItem, ItemWifiMainListBinding>(host) {

    /**
     * Looks the item up again by position at tap time, so a null item makes the tap do nothing.
     */
    private val onItemClick = { position: Int ->
            getItem(position)?.let { item ->
                AnalyticsHub.logEvent(StringLookup.lookup("", ""))
                // Security type 4 goes to connectWithPassword with an empty password and the same
                // type; any other type shows the password popup.
                if (WifiHelper.getSecurityType(item.scanResult.capabilities) == 4) {
                    WifiHelper.connectWithPassword(
                        context,
                        item.scanResult.SSID,
                        "",
                        4
                    )
                    val key = StringLookup.lookup("", "")
                    LiveDisturbTracker.get(key).post(item.scanResult.SSID)
                } else {
                    WifiPasswordPopup(context, item.scanResult)
                        .showAtLocation(host.window.decorView, Gravity.CENTER, 0, 0)
                }
            }
        }

    override fun createBinding(parent: ViewGroup, viewType: Int) =
        ItemWifiMainListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bindItem(viewBinding: ItemWifiMainListBinding, position: Int) {
        val item = getItem(position)
        viewBinding.titleText.text = item?.name
        // A null item or a null locked flag counts as unlocked; INVISIBLE still reserves the
        // icon's space.
        viewBinding.rightIcon.visibility = if (item?.locked ?: false) View.VISIBLE else View.INVISIBLE
        // The listener is replaced on each bind, so a recycled row's tap uses the position it was
        // last bound to.
        viewBinding.root.setOnClickListener { onItemClick(position) }
    }
}
