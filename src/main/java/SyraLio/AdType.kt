/*
 * Declares a marker annotation for Int values that hold ad types, with the allowed values kept as
 * constants in its companion object.
 */
package SyraLio

/** Ad type values: the ad models (TYPE_100…TYPE_600) and the load states returned by [AdAdapter.adType]. */
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY,
)
@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
annotation class AdType {

    /**
     * With SOURCE retention the annotation is dropped after compilation, so nothing at runtime
     * limits an annotated Int to these constants.
     */
    companion object {
        const val TYPE_100 = 100
        const val TYPE_200 = 200
        const val TYPE_300 = 300
        const val TYPE_400 = 400
        const val TYPE_500 = 500
        const val TYPE_600 = 600

        /**
         * These run from 0 to 6, so they never clash with the TYPE_ values in the hundreds.
         */
        const val UNKNOWN: Int = 0
        const val SPLASH: Int = 1
        const val INTERSTITIAL: Int = 2
        const val REWARDED: Int = 3
        const val BANNER: Int = 4
        const val ERROR: Int = 5
        const val NATIVE: Int = 6
    }
}
