package app.checkin

import app.ad.resolve.Strings.StringLookup

object CheckInConfig {
    val prefKey = StringLookup.decode("", "")
}
