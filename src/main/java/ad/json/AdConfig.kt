/*
 * Holds a parsed ad configuration whose three parts may each be null, and renders them in toString
 * between looked-up labels.
 */
package ad.json

import app.ad.resolve.StringLookup

data class AdConfig(val platformInfo: Map<Int, String>?, val contents: List<Int>?, val adList: List<AdSlot2?>?) {
    override fun toString(): String {
        return StringLookup.lookup("", "") +
                platformInfo +
                StringLookup.lookup("", "") +
                contents +
                StringLookup.lookup("", "") +
                adList +
                ")"
    }
}
