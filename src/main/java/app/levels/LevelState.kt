package app.levels

/**
 * 关卡的数据类：关卡序号、关卡状态以及是否给予奖励
 *
 */
data class LevelState(
    val levelInt: Int,
    val levelStatus: AdError2,
    val reward: Boolean /** 当前关卡是否应当奖励 */
)
