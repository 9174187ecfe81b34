package app.media

/**
 * The feature switch of the SDK config (read after AnalyticsFacade.getSdkConfig()): whether the
 * extended start-up and the features behind it run. Until the SDK hands it over it is on.
 */
object FeatureFlags {
    @JvmStatic
    fun isEnabled(): Boolean = true

    /** The ad placement the config has now, for the screens that show it. */
    @JvmStatic
    fun getValue(): String = PlacementStore.currentPlacement()

    /** The switch as it stands, for the about screen's diagnostics. */
    @JvmStatic
    fun describe(): String = isEnabled().toString()
}
