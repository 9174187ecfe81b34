package SyraLio

interface RewardVerifiable {

    fun setOnRewardVerifyCallback(onRewardVerifyCallback: RewardVerifyCallback)
}
