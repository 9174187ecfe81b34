package com.b.w.mob.ui.wifiopt

import android.app.Activity
import android.view.Gravity
import app.ad.resolve.StringLookup
import app.analytics.AnalyticsHub
import app.wifi.WifiHelper
import app.wifi.WifiScanItem
import store.KeyValueStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class WiFiListAdapter(host: Activity) : BaseQuickAdapter<WifiScanItem, BaseViewHolder>(R.layout.item_wifi, null) {

    init {
        F9fffF116ff = { _, _, position ->
            getItem(position)?.let { item ->
                AnalyticsHub.logEvent(StringLookup.lookup("", ""))
                if (WifiHelper.getSecurityType(item.scanResult.capabilities) == 4) {
                    WifiHelper.connectToNetwork(
                        mContext,
                        item.scanResult.SSID,
                        "",
                        4
                    )
                    val key = StringLookup.lookup("", "")
                    KeyValueStore.entry(key, String::class.java).set(item.scanResult.SSID)
                } else {
                    WifiPasswordPopup(mContext, item.scanResult)
                        .showAtLocation(host.window.decorView, Gravity.CENTER, 0, 0)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder?, item: WifiScanItem?) {
        holder?.Axx1xxA98x(R.id.wifi_name, item?.name)
        holder?.AxxAxxx2128(R.id.wifi_lock, item?.isLocked ?: false)
    }
}
