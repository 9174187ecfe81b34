/*
 * Receives either an error code with a message, or a rewarded coin count.
 */
package GarlaTor

interface RewardCallback {
    fun onError(code: Int, message: String)
    fun onReward(rewardCoinNumber: Long)
}
