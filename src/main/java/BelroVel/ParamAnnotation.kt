/*
 * Declares an annotation for value parameters whose companion object carries twelve Int constants.
 * Because retention is SOURCE, the annotation is dropped at compilation, while the constants stay
 * usable as ordinary compile-time values.
 */
package BelroVel

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class ParamAnnotation {
    companion object {
        const val PARAM_A: Int = 0x3F2
        const val PARAM_B: Int = 0x3FC
        const val PARAM_C: Int = 0x406
        const val PARAM_D: Int = 0x410
        const val PARAM_E: Int = 0x41B
        const val PARAM_F: Int = 0x41C
        const val PARAM_G: Int = 0x425
        const val PARAM_H: Int = 0x426
        const val PARAM_I: Int = 0x427
        const val PARAM_J: Int = 0x42E
        const val PARAM_K: Int = 0x7D0
        const val PARAM_L: Int = 0x7DA
    }
}
