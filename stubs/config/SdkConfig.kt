/*
 * Stand-in for config.SdkConfig of the device and attribution SDK the app links (not to be had).
 * The SDK's init steps must run before its device and session values are read; this stand-in has
 * nothing to set up, so the steps do nothing.
 */
package config

class SdkConfig private constructor() {
    fun init() {
    }

    fun ensureInit() {
    }

    fun ensureLoaded() {
    }

    companion object {
        private val instance = SdkConfig()

        @JvmStatic
        fun getInstance(): SdkConfig = instance
    }
}
