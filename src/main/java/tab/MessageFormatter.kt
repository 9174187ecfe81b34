package tab

import androidx.fragment.app.Fragment
import app.media.DeviceInfoHolder
import com.b.w.mob.ui.home.normal.WifiHomeFragment
import com.b.w.mob.ui.home.normal.n.NewWifiHomeFragment
import com.bw.ui_pay.PersonalCenterFragment
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.PureHomeFragment
import neo.android.ctscroge.tjb.main.PureWiFiToolsBoxFragment
import neo.android.ctscroge.tjb.main.SettingFragment

/**
 * Makes MainActivity's tabs from the titles MainActivityViewModel.loadTabs gives (their text is hidden, so
 * the tabs go by position and by the mode loadTabs read). Restricted ("pure") mode: the Wi-Fi list home, the
 * tools box and the settings, the pages written for MainActivity in its package; two titles (no extra tab) make
 * the home and the settings. Normal mode: the modules' pages, the rewards home (WifiHomeFragment), the Wi-Fi
 * home (NewWifiHomeFragment) and the personal centre (PersonalCenterFragment, which nothing else hosts).
 */
object MessageFormatter {
    private val HOME: () -> Fragment = { PureHomeFragment() }
    private val TOOLS_BOX: () -> Fragment = { PureWiFiToolsBoxFragment() }
    private val SETTINGS: () -> Fragment = { SettingFragment() }
    private val REWARDS_HOME: () -> Fragment = { WifiHomeFragment() }
    private val WIFI_HOME: () -> Fragment = { NewWifiHomeFragment() }
    private val PERSONAL_CENTER: () -> Fragment = { PersonalCenterFragment() }

    @JvmStatic
    fun createTabs(titles: List<String>): List<TabItem> {
        val pages = if (!DeviceInfoHolder.isRestricted()) {
            listOf(REWARDS_HOME to R.drawable.tab_home, WIFI_HOME to R.drawable.tab_tools, PERSONAL_CENTER to R.drawable.tab_setting)
        } else if (titles.size <= 2) {
            listOf(HOME to R.drawable.tab_home, SETTINGS to R.drawable.tab_setting)
        } else {
            listOf(HOME to R.drawable.tab_home, TOOLS_BOX to R.drawable.tab_tools, SETTINGS to R.drawable.tab_setting)
        }
        return titles.zip(pages) { title, (fragment, icon) -> TabItem(title, fragment, icon) }
    }
}
