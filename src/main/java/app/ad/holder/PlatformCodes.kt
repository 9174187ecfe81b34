/*
 * Holds integer platform codes, where codes above CUSTOM_CODE_BASE mark custom types.
 */
package app.ad.holder

/**
 * 广告平台代码.
 */
object PlatformCodes {

    const val CODE_1 = 1
    const val CODE_2 = 2
    const val CODE_3 = 3
    const val CODE_4 = 4
    const val CODE_5 = 5
    const val CODE_6 = 6
    const val CODE_7 = 7
    const val CODE_8 = 8
    const val CODE_9 = 9

    // ---- 自定义类型 (>1000) ----
    const val CUSTOM_CODE_BASE = 1000

    const val CUSTOM_CODE_A = CUSTOM_CODE_BASE + 1

    const val CUSTOM_CODE_B = CUSTOM_CODE_BASE + 2

    /** 判断是否为自定义类型 (>1000)，null 按 0 处理. */
    fun isCustomCode(platformCode: Int?): Boolean {
        // Null maps to 0 and gives false; 1000 itself gives false, and 1001 gives true.
        return (platformCode ?: 0) > CUSTOM_CODE_BASE
    }
}
