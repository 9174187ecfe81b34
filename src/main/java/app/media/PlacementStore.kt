package app.media

/**
 * The analytics SDK's config as the app reads it (AnalyticsFacade.getSdkConfig()): its switches,
 * read through DeviceInfoHolder and FeatureFlags, and the ad placement the reward flows show now.
 */
object PlacementStore {
    @Volatile
    private var placement: String = ""

    /**
     * Brings in the switches the SDK last handed over before they are read. The SDK in this build
     * hands none over, so the switches keep the values DeviceInfoHolder and FeatureFlags give.
     */
    @JvmStatic
    fun refresh() {
    }

    @JvmStatic
    fun currentPlacement(): String = placement

    @JvmStatic
    fun setCurrentPlacement(name: String) {
        placement = name
    }
}
