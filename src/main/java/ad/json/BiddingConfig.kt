/*
 * Holds a bidding time and an optional AdInfo2 list.
 */
package ad.json

data class BiddingConfig(
  val biddingTime: Int,
  val waterfall: List<AdInfo2>?
)
