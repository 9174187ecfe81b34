/*
 * Immutable record of slot identifiers, a transaction type, and current and previous page codes.
 */
package app.ads.feed

data class AdSlotInfo(
    val bucPositionId: Int,
    val feedSlotId: String?,
    val adSlotId: String?,
    val transactionType: Int,
    val pageCode: Int,
    val prePageCode: Int
)
