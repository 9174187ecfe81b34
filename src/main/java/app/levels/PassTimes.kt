package app.levels

/**
 * 关卡相关次数的数据类
 *
 */
data class PassTimes(
    val freeTimes: Int,
    val awardedTimes: Int,
    val increaseTimes: Int,
    val passTimes: Int,
)
