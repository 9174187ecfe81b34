package app.media

import stats.StatsUpdater

/**
 * The analytics SDK's config as the app reads it (AnalyticsFacade.getSdkConfig()): its switches,
 * read through DeviceInfoHolder and FeatureFlags, and the ad placement the reward flows show now.
 */
object PlacementStore {
    @Volatile
    private var placement: String = ""

    @Volatile
    private var restricted = false

    @Volatile
    private var extraTab = false

    /**
     * Brings in the switches the SDK last handed over before they are read: the mode switches that
     * DeviceInfoHolder gives. The others keep the values DeviceInfoHolder and FeatureFlags give.
     */
    @JvmStatic
    fun refresh() {
        restricted = StatsUpdater.instance().isRestricted()
        extraTab = StatsUpdater.instance().hasExtraTab()
    }

    @JvmStatic
    fun isRestricted(): Boolean = restricted

    @JvmStatic
    fun hasExtraTab(): Boolean = extraTab

    @JvmStatic
    fun currentPlacement(): String = placement

    @JvmStatic
    fun setCurrentPlacement(name: String) {
        placement = name
    }
}
