/*
 * Groups five required integer settings for one strategy, with no defaults or validation.
 */
package ads.strategy

data class AdStrategy(val adValidStrategy: Int, val interval: Int, val dayLimit: Int, val hourLimit: Int, val weight: Int)
