package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.hideView
import app.android.util.showView
import app.api.Callback
import app.wifi.WifiNetwork
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemNearbyWifiBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/**
 * The nearby Wi-Fi list: name, signal in percent and a connect button per network; the button hands the network to
 * `itemClickCallback`. Not in the first commit: written from NearbyWifiListActivity.
 */
class NearbyWiFiListAdapter(context: Context) : BaseRecyclerViewAdapter<WifiNetwork, ItemNearbyWifiBinding>(context) {

    var itemClickCallback: Callback<WifiNetwork>? = null

    override fun bindItem(viewBinding: ItemNearbyWifiBinding, data: WifiNetwork) {
        viewBinding.wifiName.text = data.name
        viewBinding.rate.text = "${(2 * (data.level + 100)).coerceIn(0, 100)}%"
        viewBinding.icon.setImageResource(if (data.locked) R.drawable.ic_nearby_wifi_locked else R.drawable.ic_nearby_wifi_open)
        if (items.indexOf(data) == items.size - 1) viewBinding.line.hideView() else viewBinding.line.showView()
        viewBinding.connectText.setOnClickListener { itemClickCallback?.accept(data) }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemNearbyWifiBinding =
        ItemNearbyWifiBinding.inflate(LayoutInflater.from(getContext()), parent, false)
}
