/*
 * Holds a parallel size, a parallel time and an optional AdInfo2 list.
 */
package ad.json

data class ParallelConfig(
  val parallelSize: Int,
  val parallelTime: Int,
  val waterfall: List<AdInfo2>?
)
