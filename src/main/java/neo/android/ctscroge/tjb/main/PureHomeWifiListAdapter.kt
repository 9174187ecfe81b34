package neo.android.ctscroge.tjb.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.android.util.AppContextHolder
import com.b.w.mobile.ui.core.BaseRecyclerViewAdapter
import neo.android.ctscroge.tjb.databinding.ItemPureHomeWifiListBinding
import app.ad.resolve.StringLookup
import app.wifi.WifiHelper
import app.wifi.WifiScanItem

class PureHomeWifiListAdapter(context: Context) :
    BaseRecyclerViewAdapter<WifiScanItem, ItemPureHomeWifiListBinding>(context) {

    override fun bindItem(viewBinding: ItemPureHomeWifiListBinding, data: WifiScanItem) {
        viewBinding.nameText.text = data.name

        // The network the device is connected to gets a disabled button
        val connectedSSIDName =
            WifiHelper.getConnectionInfo2(AppContextHolder.requireContext()).ssid.replace(StringLookup.resolve("", ""), "")
        if (connectedSSIDName.equals(data.scanResult.SSID, true)) {
            viewBinding.connectButton.text = StringLookup.resolve("", "")
            viewBinding.connectButton.isEnabled = false
        } else {
            viewBinding.connectButton.text = StringLookup.resolve("", "")
            viewBinding.connectButton.isEnabled = true
        }

        viewBinding.connectButton.setOnClickListener {
            listener?.accept(data)
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemPureHomeWifiListBinding {
        return ItemPureHomeWifiListBinding.inflate(LayoutInflater.from(context), parent, false)
    }
}
