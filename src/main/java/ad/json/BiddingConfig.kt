package ad.json

internal data class BiddingConfig(
  val biddingTime: Int,
  val waterfall: List<AdInfo2>?
)
