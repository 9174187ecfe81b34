/*
 * Binds each scanned Wi-Fi network to a list row that shows its name and a connect button. The
 * row's SSID is compared with the device's current connection to choose the button's label and
 * whether it is enabled. Taps go to the adapter's item-click listener with the item's position.
 */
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
        viewBinding.tvPureHomeWifiItemName.text = data.name

        // The network the device is connected to gets a disabled button
        val connectedSSIDName =
            WifiHelper.getConnectionInfo(AppContextHolder.requireContext()).ssid.replace(StringLookup.resolve("", ""), "")
        // The current SSID is read again for every bound row, with a resolved substring stripped
        // out first, and the match ignores letter case.
        if (connectedSSIDName.equals(data.scanResult.SSID, true)) {
            viewBinding.btnWifiListConnect.text = StringLookup.resolve("", "")
            viewBinding.btnWifiListConnect.isEnabled = false
        } else {
            viewBinding.btnWifiListConnect.text = StringLookup.resolve("", "")
            viewBinding.btnWifiListConnect.isEnabled = true
        }

        viewBinding.btnWifiListConnect.setOnClickListener {
            // indexOf returns the first equal item, so a duplicate reports the earlier position;
            // with no listener set the tap does nothing.
            getListener()?.onItemClick(data, items.indexOf(data))
        }
    }

    override fun inflateBinding(parent: ViewGroup, viewType: Int): ItemPureHomeWifiListBinding {
        return ItemPureHomeWifiListBinding.inflate(LayoutInflater.from(getContext()), parent, false)
    }
}
