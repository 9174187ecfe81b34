/*
 * Level state: not yet answered, the current one, or answered.
 */
package app.levels

/**
 * 关卡状态：未答、当前、已答
 *
 */
enum class AdError2 {
    UNANSWERED,
    CURRENT,
    ANSWERED
}
