/*
 * Shows the current Wi-Fi link's signal strength and link speed, and sends taps on its tiles to
 * other screens. initView reads WifiManager's connection info once, while the view is set up. The
 * device-info tile opens DeviceInfoActivity directly, while three other tiles share
 * PopularizationActivity and differ only by the integer passed to start. onResume applies a light
 * status bar again each time the page comes back.
 */
package neo.android.ctscroge.tjb.main

import android.content.Intent
import android.net.wifi.WifiManager
import android.view.LayoutInflater
import android.view.ViewGroup
import com.b.w.mob.ui.wifiopt.WiFiMainFragment
import com.b.w.mobile.ui.core.BaseFragment
import com.b.w.mobile.ui.core.FragmentContainerActivity
import statusbar.StatusBarUtils
import app.ad.resolve.StringLookup as StringDecoder
import neo.android.ctscroge.tjb.activity.DeviceInfoActivity
import neo.android.ctscroge.tjb.activity.PopularizationActivity
import neo.android.ctscroge.tjb.databinding.FragmentPureWifiToolsBoxBinding

class PureWiFiToolsBoxFragment : BaseFragment<FragmentPureWifiToolsBoxBinding>() {
    override val pageName: String
        get() = StringDecoder.decode("", "")

    override fun initView() {
        // The safe cast and safe calls mean that a missing service or missing connection info sets
        // both text views to null, which shows as empty text.
        val wifiManager = requireContext().applicationContext.getSystemService(StringDecoder.decode("", "")) as? WifiManager
        val connectionInfo = wifiManager?.connectionInfo
        // WifiManager reports rssi in dBm and linkSpeed in Mbps; both are shown as bare numbers
        // without units.
        binding.tvRssi.text = connectionInfo?.rssi?.toString()
        binding.tvLinkSpeed.text = connectionInfo?.linkSpeed?.toString()
        binding.llDeviceInfo.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), DeviceInfoActivity::class.java))
        }
        binding.llPopularization.setOnClickListener {
            // The popularization, safety and signal tiles all open PopularizationActivity and
            // differ only by the 1, 2 or 3 passed here.
            PopularizationActivity.start(requireContext(), 1)
        }
        binding.llSafety.setOnClickListener {
            PopularizationActivity.start(requireContext(), 2)
        }
        binding.llSignal.setOnClickListener {
            PopularizationActivity.start(requireContext(), 3)
        }
        // The tools box's menu opens the Wi-Fi tools page (its entries: optimise, hardware optimise, safety check, speed test).
        binding.linMenu.setOnClickListener {
            FragmentContainerActivity.start(requireContext(), WiFiMainFragment::class.java, WiFiMainFragment::class.java.name)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPureWifiToolsBoxBinding {
        // Passing false leaves attaching the view to the fragment framework; passing true would
        // add the view to the container a second time.
        return FragmentPureWifiToolsBoxBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtils.setLightStatusBar(requireActivity(), true)
    }
}
