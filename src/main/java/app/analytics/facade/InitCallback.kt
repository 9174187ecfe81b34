/*
 * This is the one-method callback that initSdk passes, possibly null, to StatsUpdater.configure.
 */
package app.analytics.facade

interface InitCallback {
    fun onInitialized()
}
