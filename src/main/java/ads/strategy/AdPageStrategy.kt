/*
 * Page-level ad settings, with optional AdStrategy entries keyed by string in a nullable map.
 */
package ads.strategy

data class AdPageStrategy(
    val adValidStrategy: Int,
    val interval: Int,
    val unLockInterval: Int?,
    val ignoreGlobalInterval: Int?,
    val pages: Map<String, AdStrategy>?,
)
