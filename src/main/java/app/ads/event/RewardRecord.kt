/*
 * Mutable reward entry: an avatar drawable plus the received time and amount as text.
 */
package app.ads.event

import com.b.w.mobile.ui.core.R

data class RewardRecord(
    var avater: Int = R.drawable.avatar,
    var receiveTime: String = "",
    var receiveAmount: String = "",
)
