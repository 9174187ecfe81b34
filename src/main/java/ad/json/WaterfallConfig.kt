/*
 * Holds only an optional list of AdInfo2 waterfall entries.
 */
package ad.json

data class WaterfallConfig(
  val waterfall: List<AdInfo2>?
)
