package com.b.w.mob.ui.home.normal.n.adapter

import app.analytics.AnalyticsHub
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.android.util.AppContextHolder
import bus.MessageBus
import com.b.w.mob.ui.home.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.ad.resolve.StringLookup
import app.wifi.WifiHelper
import app.wifi.WifiScanItem

class WiFiListAdapter(activity: Activity) : BaseQuickAdapter<WifiScanItem?, BaseViewHolder?>(R.layout.item_wifi_list, null) {
    override fun convert(baseViewHolder: BaseViewHolder?, wifiScanItem: WifiScanItem?) {
        baseViewHolder?.setText(R.id.tv_wifi_name, wifiScanItem?.name)
        val tvWifiStatus = baseViewHolder?.getView<TextView>(R.id.tv_wifi_status)
        val mWifiInfo = WifiHelper.getConnectionInfo(AppContextHolder.context!!)
        val SSID = mWifiInfo.getSSID().replace(StringLookup.decode("", ""), "")
        if (SSID.equals(wifiScanItem?.scanResult?.SSID, true)) {
            tvWifiStatus?.setText(StringLookup.decode("", ""))
            tvWifiStatus?.setBackground(
                AppContextHolder.context!!.getResources().getDrawable(R.drawable.bg_wifi_connected)
            )
        } else {
            tvWifiStatus?.setText(StringLookup.decode("", ""))
            tvWifiStatus?.setBackground(
                AppContextHolder.context!!.getResources().getDrawable(R.drawable.bg_wifi_disconnected)
            )
        }
    }

    init {
        setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            val item = getItem(position)
            if (item != null) {
                AnalyticsHub.logEvent(StringLookup.decode("", ""))
                if (WifiHelper.getSecurityType(item.scanResult.capabilities) == 4) {
                    WifiHelper.connect(mContext, item.scanResult.SSID, "", 4)
                    val ssidChannel = MessageBus.get(StringLookup.decode("", ""), String::class.java)
                    ssidChannel.set(item.scanResult.SSID)
                } else {
                    activity.startActivity(Intent(StringLookup.decode("", "")))
                }
            }
        }
    }
}
