/*
 * Declares one setter for installing a RewardVerifyCallback on the implementer.
 */
package SyraLio

interface RewardVerifiable {

    fun setRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)
}
