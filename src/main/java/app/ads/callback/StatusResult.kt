/*
 * Data holder pairing a mutable status code, defaulting to 1, with an optional title.
 */
package app.ads.callback

data class StatusResult(var status: Int = 1, val title: String? = null)
