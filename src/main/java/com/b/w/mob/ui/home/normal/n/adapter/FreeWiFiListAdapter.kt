package com.b.w.mob.ui.home.normal.n.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.wifi.WifiNetwork
import com.b.w.mob.ui.home.R
import com.b.w.mob.ui.home.databinding.ItemFreeWifiListBinding
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter

/** The free Wi-Fi scan list: one row per network found, its name and signal. Not in the first commit: written from FreeWifiScanActivity. */
class FreeWiFiListAdapter(context: Context) : BaseRecyclerViewAdapter<WifiNetwork, ItemFreeWifiListBinding>(context) {

    override fun bindItem(viewBinding: ItemFreeWifiListBinding, data: WifiNetwork) {
        viewBinding.nameText.text = data.name
        viewBinding.listIcon.setImageResource(if (data.level > -70) R.drawable.ic_free_wifi_signal_strong else R.drawable.ic_free_wifi_signal_weak)
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemFreeWifiListBinding =
        ItemFreeWifiListBinding.inflate(LayoutInflater.from(getContext()), parent, false)
}
