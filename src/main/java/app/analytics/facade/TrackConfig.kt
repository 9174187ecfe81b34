/*
 * This interface supplies event and custom parameter maps, either of which may be null, to the
 * tracker's initialize call.
 */
package app.analytics.facade

interface TrackConfig {
    fun getEventParams(): Map<String, Any>?
    fun getCustomParams(): Map<String, Any>?
}
