package tab

import neo.android.ctscroge.tjb.R

/**
 * Makes MainActivity's tabs from the titles MainActivityViewModel.loadTabs gives (their text is hidden, so
 * the tabs go by position): the Wi-Fi list home, the tools box and the settings, the restricted ("pure")
 * mode's pages written for MainActivity in its package; two titles (restricted, no extra tab) make the
 * home and the settings. The pages are named by class: the main tabs' part brings them into the build, and
 * until it does each tab shows a placeholder page (TabPlaceholderFragment).
 */
object MessageFormatter {
    private const val HOME = "neo.android.ctscroge.tjb.main.PureHomeFragment"
    private const val TOOLS_BOX = "neo.android.ctscroge.tjb.main.PureWiFiToolsBoxFragment"
    private const val SETTINGS = "neo.android.ctscroge.tjb.main.SettingFragment"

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
