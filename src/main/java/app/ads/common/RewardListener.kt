/*
 * Single-method listener whose onReward takes no arguments and returns nothing.
 */
package app.ads.common

interface RewardListener {

    fun onReward()
}
