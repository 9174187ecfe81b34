/*
 * Holds one wallet entry: a fixed coin value, a mutable remaining count and optional details, with
 * a hand-built text form.
 */
package app.wallet

import ads.feed.IntStringAppender
import app.ad.resolve.StringLookup

data class WalletItem(
    val coin: Int,
    var remain: Int,
    val extra: ItemDetails?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringLookup.decode("", ""))
        IntStringAppender.appendIntResolved(sb, coin, "", "")
        IntStringAppender.appendIntResolved(sb, remain, "", "")
        // A null extra is appended as the text null.
        sb.append(extra)
        sb.append(')')
        return sb.toString()
    }
}
