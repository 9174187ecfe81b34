package tab

import androidx.fragment.app.Fragment
import neo.android.ctscroge.tjb.R
import neo.android.ctscroge.tjb.main.PureHomeFragment
import neo.android.ctscroge.tjb.main.PureWiFiToolsBoxFragment
import neo.android.ctscroge.tjb.main.SettingFragment

/**
 * Makes MainActivity's tabs from the titles MainActivityViewModel.loadTabs gives (their text is hidden, so
 * the tabs go by position): the Wi-Fi list home, the tools box and the settings, the restricted ("pure")
 * mode's pages written for MainActivity in its package; two titles (restricted, no extra tab) make the
 * home and the settings.
 */
object MessageFormatter {
    private val HOME: () -> Fragment = { PureHomeFragment() }
    private val TOOLS_BOX: () -> Fragment = { PureWiFiToolsBoxFragment() }
    private val SETTINGS: () -> Fragment = { SettingFragment() }

    @JvmStatic
    fun createTabs(titles: List<String>): List<TabItem> {
        val pages = if (titles.size <= 2) {
            listOf(HOME to R.drawable.tab_home, SETTINGS to R.drawable.tab_setting)
        } else {
            listOf(HOME to R.drawable.tab_home, TOOLS_BOX to R.drawable.tab_tools, SETTINGS to R.drawable.tab_setting)
        }
        return titles.zip(pages) { title, (fragment, icon) -> TabItem(title, fragment, icon) }
    }
}
