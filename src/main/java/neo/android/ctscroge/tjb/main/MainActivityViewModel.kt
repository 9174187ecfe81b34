/*
 * Picks the main screen's tab titles from the device state and publishes them as TabItems through
 * tabs, which stays empty until loadTabs runs.
 */
package neo.android.ctscroge.tjb.main

import android.app.Application
import app.analytics.facade.AnalyticsFacade
import app.ad.resolve.StringLookup
import app.media.DeviceInfoHolder
import tab.TabItem
import tab.MessageFormatter
import com.b.w.mobile.ui.core.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class MainActivityViewModel(application: Application) : BaseViewModel(application) {

    val tabs = MutableStateFlow<List<TabItem>>(emptyList())

    fun loadTabs() {
        AnalyticsFacade.getSdkConfig().refresh()
        // A restricted device gets two tabs, or three when hasExtraTab is true, and any other
        // device gets three.
        val tabTitles = if (DeviceInfoHolder.isRestricted()) {
            AnalyticsFacade.getSdkConfig().refresh()
            if (!DeviceInfoHolder.hasExtraTab()) {
                listOf(StringLookup.decode("", ""), StringLookup.decode("", ""))
            } else {
                listOf(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""))
            }
        } else {
            listOf(StringLookup.decode("", ""), StringLookup.decode("", ""), StringLookup.decode("", ""))
        }
        // Assigning value replaces the whole list, and collectors see it only when it differs from
        // the current one.
        tabs.value = MessageFormatter.createTabs(tabTitles)
    }

}
