package app.bridge

/**
 * The switches the ad bridge starts with (AppInitializer: `setup(false, false, -1)`): debug logging,
 * the test-ad mode and the forced platform (-1: none, the strategy decides).
 */
object AdBridgeStub {
    var debug = false
        private set
    var testMode = false
        private set
    var forcedPlatform = -1
        private set

    @JvmStatic
    fun setup(debug: Boolean, testMode: Boolean, forcedPlatform: Int) {
        this.debug = debug
        this.testMode = testMode
        this.forcedPlatform = forcedPlatform
    }
}
