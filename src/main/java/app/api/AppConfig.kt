/*
 * Nullable app settings. Only the reward configuration can be replaced after construction.
 */
package app.api

data class AppConfig(
    val wechatAppId: String?,
    val stdEcpm: Int?,
    var appRewardSystem: RewardConfig?
)
