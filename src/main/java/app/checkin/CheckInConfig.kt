/*
 * Holds a single check-in preference key, resolved when the object is first accessed.
 */
package app.checkin

import app.ad.resolve.StringLookup

object CheckInConfig {
    val prefKey = StringLookup.decode("", "")
}
