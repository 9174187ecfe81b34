/*
 * Describes one ad slot with its id, name, enable flag, global time and three optional
 * sub-configurations for bidding, parallel and waterfall loading, and renders these in order in
 * toString.
 */
package ad.json

import ads.feed.IntStringAppender
import ads.feed.StringAppender
import app.ad.resolve.StringLookup

data class AdSlot2(
    val slotId: Int,
    val slotName: String,
    val enable: Int,
    val globalTime: Int,
    val biddingAD: BiddingConfig?,
    val priceAD: ParallelConfig?,
    val bottomAD: WaterfallConfig?
) {
    override fun toString(): String {
        return buildString {
            append(StringLookup.lookup("", ""))
            IntStringAppender.appendIntResolved(this, slotId, "", "")
            StringAppender.appendStringResolved(
                this,
                slotName,
                "",
                ""
            )
            IntStringAppender.appendIntResolved(this, enable, "", "")
            IntStringAppender.appendIntResolved(this, globalTime, "", "")
            // Kotlin's StringBuilder.append(Any?) writes "null" for a missing sub-configuration,
            // so toString works when any of the three is absent.
            append(biddingAD)
            append(StringLookup.lookup("", ""))
            append(priceAD)
            append(StringLookup.lookup("", ""))
            append(bottomAD)
            append(')')
        }
    }
}
