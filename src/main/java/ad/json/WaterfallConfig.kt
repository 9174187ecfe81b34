package ad.json

internal data class WaterfallConfig(
  val waterfall: List<AdInfo2>?
)
