/*
 * Declares a documented annotation for fields, parameters and functions, holding seven Int
 * constants in its companion. With SOURCE retention the annotation is discarded at compilation,
 * while the constants remain compile-time values.
 */
package style

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
@MustBeDocumented
annotation class StyleAnnotation {
    companion object {
        const val STYLE_A = 0x01
        const val STYLE_B = 0x02
        const val STYLE_C = 0x0B
        const val STYLE_D = 0x15
        const val STYLE_E = 0x16
        const val STYLE_F = 0x1F
        const val STYLE_G = 0x29
    }
}
