/*
 * Sends one message to the logger for a tag, which has a default.
 */
package valrilio.vendor

import app.ad.resolve.StringLookup
import logging.LogFactory

public fun VendorLog(tag: String = StringLookup.lookup("", ""), log:String) {
    LogFactory.forTag(tag).log(log)
}
